package app.core;

/**
 * Stands for a label in an instruction list; gives the same label on every call.
 */
public class ValueNode {
    private Label2 value;

    public Label2 getValue() {
        if (value == null)
            value = new Label2();
        return value;
    }
}
