package app.core;

/**
 * What a {@link CooldownPacket} reports: success with a username and cooldown, a cooldown alone,
 * or a failure that carries nothing more.
 */
public enum CooldownState {
  SUCCESSFUL,
  COOLDOWN,
  FAILED
}
