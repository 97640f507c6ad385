package app.core;

/** Whose drawing a queued task is: the client's own, or the game's (run through a supplier). */
public enum RenderChannel {
    DEFAULT,
    MINECRAFT
}
