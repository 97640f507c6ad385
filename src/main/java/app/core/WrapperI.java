/*
 * Wraps a handle through EntityRef and adds no members of its own.
 */
package app.core;

public class WrapperI extends EntityRef {
    public WrapperI(Object handle) {
        super(handle);
    }
}
