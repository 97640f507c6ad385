package app.core;

/**
 * What a component spec describes.
 */
public enum ComponentKind {
  ITEM,
  BLOCK
}
