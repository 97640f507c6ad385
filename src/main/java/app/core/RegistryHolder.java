/*
 * Builder that converts itself into a Snapshot through SnapshotFactory or into a RegistryBuilder
 * through Registry.of.
 */
package app.core;

public class RegistryHolder extends BaseBuilder<RegistryHolder> {

    public Snapshot toSnapshot() {
        return SnapshotFactory.create(this);
    }

    public RegistryBuilder toBuilder() {
        return Registry.of(this);
    }
}
