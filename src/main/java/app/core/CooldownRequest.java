package app.core;

/**
 * The request that a {@link CooldownPacket} answers.
 */
public class CooldownRequest {
}
