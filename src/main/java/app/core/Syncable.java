package app.core;

/**
 * A snapshot of live settings: refresh copies them in, loadDefaults fills what is missing.
 */
public interface Syncable {
  void refresh();

  void loadDefaults();
}
