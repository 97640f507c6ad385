package app.core;

/**
 * The request that a {@link HeartbeatPacket} answers.
 */
public class HeartbeatRequest {
}
