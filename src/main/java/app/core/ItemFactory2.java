package app.core;

/**
 * Builds an item instance from a numeric id.
 */
public interface ItemFactory2 {
   ItemInstance create(int id);
}
