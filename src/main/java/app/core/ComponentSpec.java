/*
 * Contract for a component description that tests items and exposes its kind, id, labels and an
 * optional node comparator; create returns a fresh RegistryHolder.
 */
package app.core;

import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

public interface ComponentSpec extends Labeled, Identifiable {

    static RegistryHolder create() {
        return new RegistryHolder();
    }

    /**
     * Implementations without an owner keep this null default, and setOwner does nothing unless
     * overridden.
     */
    default Owner getDefaultOwner() {
        return null;
    }

    default boolean accepts(Item item) {
        return matches(item, item.getType());
    }

    default void setOwner(Owner owner) {
    }

    boolean matches(Item item, ItemType type);

    ComponentKind getType();

    @Nullable Comparator<Node> getComparator();

    String getId();

    @Nullable String getLabel2();
}
