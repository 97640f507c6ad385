package app.core;

/**
 * Wraps a piece of the game's text.
 */
public class TextBase extends WrapperBase {
    public TextBase(Object handle) {
        super(handle);
    }
}
