package app.core;

/**
 * Wraps an entity or another object that lives in the game world.
 */
public class EntityRef extends WrapperBase {
    public EntityRef(Object handle) {
        super(handle);
    }

    public Object unwrap() {
        return key;
    }
}
