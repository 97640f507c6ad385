package app.core;

/** The renderer for games before the modern pipeline; its shapes are drawn by DrawUtil itself. */
public class LegacyRenderer implements Renderer {
}
