/*
 * Event holding a timestamp and a label, both fixed at construction and exposed through getters.
 */
package app.core;

public class TimedEvent extends Event {

	private final long timestamp;
	private final String label;

	public long getTimestamp() { return timestamp; }
	public String getLabel() { return label; }

	public TimedEvent(EventSource source, long timestamp, String label) {
		super(source);
		this.timestamp = timestamp;
		this.label = label;
	}
}
