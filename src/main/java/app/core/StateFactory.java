package app.core;

/**
 * Each factory wraps one of five StateQuery results from GameAccess's states. Every call builds a new
 * wrapper, and nothing is cached.
 */
public class StateFactory extends WrapperBase {
    public StateFactory(Object handle) {
        super(handle);
    }

    public static StateFactory first() {
        return new StateFactory(StateQuery.first(GameAccess.getInstance().states));
    }

    public static StateFactory second() {
        return new StateFactory(StateQuery.second(GameAccess.getInstance().states));
    }

    public static StateFactory third() {
        return new StateFactory(StateQuery.third(GameAccess.getInstance().states));
    }

    public static StateFactory fourth() {
        return new StateFactory(StateQuery.fourth(GameAccess.getInstance().states));
    }

    public static StateFactory fifth() {
        return new StateFactory(StateQuery.fifth(GameAccess.getInstance().states));
    }
}
