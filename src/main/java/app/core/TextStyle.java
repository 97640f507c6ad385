package app.core;

/**
 * The menu's fonts.
 */
public enum TextStyle {
  PROXIMA,
  ARIAL,
  NOTO
}
