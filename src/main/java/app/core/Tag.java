package app.core;

/**
 * An annotation element value: its kind (the element_value tag character) and its owner.
 */
public abstract class Tag {
    public final char kind;
    public final TagOwner owner;

    protected Tag(char kind, TagOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
