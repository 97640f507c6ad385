package app.core;

/**
 * Picks the first five of the game's block states, in registry order, from Cursor's states.
 */
public class StateQuery {
    public static Object first(Cursor.States states) {
        return states.get(0);
    }

    public static Object second(Cursor.States states) {
        return states.get(1);
    }

    public static Object third(Cursor.States states) {
        return states.get(2);
    }

    public static Object fourth(Cursor.States states) {
        return states.get(3);
    }

    public static Object fifth(Cursor.States states) {
        return states.get(4);
    }
}
