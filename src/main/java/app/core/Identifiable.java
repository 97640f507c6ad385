package app.core;

/**
 * Has an id.
 */
public interface Identifiable {

  String getId();
}
