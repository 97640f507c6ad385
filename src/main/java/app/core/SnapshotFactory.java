/*
 * Wraps a builder in a new Snapshot; a private constructor blocks instances.
 */
package app.core;

/**
 * Takes snapshots of builders.
 */
public final class SnapshotFactory {

  private SnapshotFactory() {
  }

  public static Snapshot create(BaseBuilder<?> source) {
    return new Snapshot(source);
  }
}
