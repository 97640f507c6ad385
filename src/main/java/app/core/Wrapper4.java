/*
 * Wraps a handle through ObjectBase and adds no members of its own.
 */
package app.core;

public class Wrapper4 extends ObjectBase {
    public Wrapper4(Object handle) {
        super(handle);
    }
}
