/*
 * Wraps a handle through WrapperBase and adds no members of its own.
 */
package app.core;

public class WrapperQ extends WrapperBase {
    public WrapperQ(Object handle) {
        super(handle);
    }
}
