package app.core;

/**
 * The request that a {@link ResponsePacket} answers.
 */
public class ResponseRequest {
}
