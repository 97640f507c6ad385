/*
 * Wraps a handle through TextBase and adds no members of its own.
 */
package app.core;

public class StringWrapper extends TextBase {
    public StringWrapper(Object handle) {
        super(handle);
    }
}
