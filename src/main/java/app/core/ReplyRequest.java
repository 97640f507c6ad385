package app.core;

/**
 * The request that a {@link ReplyPacket} answers.
 */
public class ReplyRequest {
}
