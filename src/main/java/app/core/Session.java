package app.core;

public interface Session{
	void update();
	int getPriority();
	void reset();
	void open();
	boolean isReady();
	void close();
	Class getType();
}
