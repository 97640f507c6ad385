package app.core;

/**
 * An entry with a key and a title to show.
 */
public interface TitledEntry {

  String getKey();

  String getTitle();
}
