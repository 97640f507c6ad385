/*
 * Wraps a handle through WrapperBase and adds no members of its own.
 */
package app.core;

public class ValueWrapper extends WrapperBase {
    public ValueWrapper(Object handle) {
        super(handle);
    }
}
