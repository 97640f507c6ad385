package app.core;

import java.util.concurrent.atomic.AtomicReference;

public interface Session{
	/** The open session, or null. */
	AtomicReference<Session> ACTIVE = new AtomicReference<>();
	static Session current(){
		return ACTIVE.get();
	}
	/** Ends the session if it is still the open one. */
	static void release(Session session){
		if (ACTIVE.compareAndSet(session, null)) session.reset();
	}
	void update();
	int getPriority();
	void reset();
	void open();
	boolean isReady();
	void close();
	Class getType();
}
