package app.core;

/**
 * One part of a {@link BlockGroup}.
 */
public class BlockPart {
}
