package app.core;

import java.util.UUID;

/**
 * Stand-in for the game: the signed-in user's profile.
 */
public record GameProfile(UUID id, String name) {
}
