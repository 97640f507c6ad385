/*
 * Wraps a handle through EntityRef and adds no members of its own.
 */
package app.core;

public class NodeIdentifier extends EntityRef {
    public NodeIdentifier(Object handle) {
        super(handle);
    }
}
