package app.core;

/**
 * Each factory wraps one of five StateQuery results from Cursor's states. Every call builds a new
 * wrapper, and nothing is cached.
 */
public class StateFactory extends WrapperBase {
    public StateFactory(Object handle) {
        super(handle);
    }

    public static StateFactory first() {
        return new StateFactory(StateQuery.first(Cursor.getInstance().states));
    }

    public static StateFactory second() {
        return new StateFactory(StateQuery.second(Cursor.getInstance().states));
    }

    public static StateFactory third() {
        return new StateFactory(StateQuery.third(Cursor.getInstance().states));
    }

    public static StateFactory fourth() {
        return new StateFactory(StateQuery.fourth(Cursor.getInstance().states));
    }

    public static StateFactory fifth() {
        return new StateFactory(StateQuery.fifth(Cursor.getInstance().states));
    }
}
