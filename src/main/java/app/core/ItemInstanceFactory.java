/*
 * Creates an ItemInstance from an integer id, with one method, so a lambda can implement it.
 */
package app.core;

public interface ItemInstanceFactory {
   ItemInstance create(int id);
}
