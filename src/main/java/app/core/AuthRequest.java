package app.core;

/**
 * The request that a {@link AuthResponsePacket} answers.
 */
public class AuthRequest {
}
