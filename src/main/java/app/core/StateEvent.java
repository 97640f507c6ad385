/*
 * Event carrying one StateInfo given at construction.
 */
package app.core;

public class StateEvent extends Event {

	private final StateInfo state;
	public StateInfo getState() { return state; }

	public StateEvent(EventSource source, StateInfo state) {
		super(source);
		this.state = state;
	}
	
}
