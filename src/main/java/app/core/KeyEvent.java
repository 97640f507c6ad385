/*
 * Event carrying one KeyInfo, fixed at construction.
 */
package app.core;

public class KeyEvent extends Event {

	private final KeyInfo key;
	public KeyInfo getKey() { return key; }

	public KeyEvent(EventSource source, KeyInfo key) {
		super(source);
		this.key = key;
	}
	
}
