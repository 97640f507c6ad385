package app.core;

/**
 * What an entity is to the client.
 */
public enum EntityFlag {
	LOCAL_PLAYER
}
