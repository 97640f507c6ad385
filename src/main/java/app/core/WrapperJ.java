/*
 * Wraps a handle through WrapperBase and adds no members of its own.
 */
package app.core;

public class WrapperJ extends WrapperBase {
    public WrapperJ(Object handle) {
        super(handle);
    }
}
