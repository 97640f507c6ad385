/*
 * Event carrying a timestamp, UUID and name.
 */
package app.core;

import java.util.UUID;

public class ProfileEvent extends Event {

	private final long timestamp;
	private final UUID uuid;
	private final String name;

	public long getTimestamp() { return timestamp; }
	public UUID getUuid() { return uuid; }
	public String getName() { return name; }

	/**
	 * Reads the three values from the profile once; the event does not keep the profile itself.
	 */
	public ProfileEvent(EventSource source, Profile profile) {
		this(
				source,
				profile.getTimestamp(),
				profile.getUuid(),
				profile.getName());
	}

	public ProfileEvent(
			EventSource source,
			long timestamp,
			UUID uuid,
			String name) {
		// Values are stored exactly as given, with no null checks.
		super(source);
		this.timestamp = timestamp;
		this.uuid = uuid;
		this.name = name;
	}
}
