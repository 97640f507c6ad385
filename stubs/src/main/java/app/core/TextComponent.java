package app.core;

/**
 * Stand-in for the game: a piece of chat or display text.
 */
public record TextComponent(String text) {
}
