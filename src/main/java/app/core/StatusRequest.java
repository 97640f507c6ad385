package app.core;

/**
 * The request that a {@link StatusPacket} answers.
 */
public class StatusRequest {
}
