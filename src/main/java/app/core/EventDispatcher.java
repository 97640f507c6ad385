/*
 * Fires a CallEvent carrying the target and both objects, only when EventBase reports the target
 * as active.
 */
package app.core;

public class EventDispatcher extends EventBase {
    public static void call(Object target, Object first, Object second) {
        if (EventBase.active(target)) {
            new CallEvent(target, first, second).fire();
        }
    }
}
