package app.core;

/**
 * Stands for a label in an instruction list; gives the same label on every call.
 */
public class ValueNode {
    private CodeLabel value;

    public CodeLabel getValue() {
        if (value == null)
            value = new CodeLabel();
        return value;
    }
}
