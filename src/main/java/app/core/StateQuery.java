package app.core;

/**
 * Picks the first five of the game's block states, in registry order, from GameAccess's states.
 */
public class StateQuery {
    public static Object first(GameAccess.States states) {
        return states.get(0);
    }

    public static Object second(GameAccess.States states) {
        return states.get(1);
    }

    public static Object third(GameAccess.States states) {
        return states.get(2);
    }

    public static Object fourth(GameAccess.States states) {
        return states.get(3);
    }

    public static Object fifth(GameAccess.States states) {
        return states.get(4);
    }
}
