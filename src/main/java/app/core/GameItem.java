package app.core;

/** One item of a type, as the game draws it. */
public final class GameItem {
    final ItemType type;

    private GameItem(ItemType type) {
        this.type = type;
    }

    public static GameItem of(ItemType type) {
        return new GameItem(type);
    }
}
