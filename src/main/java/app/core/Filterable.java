package app.core;

/**
 * Something a filter keeps only while it is valid.
 */
public interface Filterable {

  boolean isValid();
}
