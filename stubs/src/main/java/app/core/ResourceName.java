package app.core;

/**
 * Stand-in for the game: a registry name, a namespace prefix and a path.
 */
public record ResourceName(String namespace, String path) {

  @Override
  public String toString() {
    return namespace + ":" + path;
  }
}
