/*
 * Focus tracker built in sticky mode, where a held hover blocks others.
 */
package app.core;

public class ExclusiveFocusTracker extends FocusTracker {
    public ExclusiveFocusTracker() {
        super(true);
    }
}
