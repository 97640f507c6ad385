package app.core;

/**
 * Hears the characters typed into an input.
 */
public interface CharListener {

  void onKeyTyped(char key, int mods);
}
