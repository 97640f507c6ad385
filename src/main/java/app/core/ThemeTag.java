package app.core;

/**
 * The tag of the client's default theme.
 */
public enum ThemeTag {
  DEFAULT
}
