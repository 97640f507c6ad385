/*
 * Signals an evaluation failure for a field that does not exist, keeping the field's name and the
 * Expression being evaluated; the message is "no such field: " followed by the name.
 */
package app.core;

public class MissingFieldException extends EvaluationException {

    private static final long serialVersionUID = 1L;

    private String fieldName;
    private Expression context;

    /**
     * Gets the name of the missing field
     * 
     * @return a field name
     */
    public String getFieldName() {
        return fieldName;
    }

    public Expression getContext() {
        return context;
    }

    public MissingFieldException(String fieldName, Expression context) {
        super("no such field: " + fieldName);
        this.fieldName = fieldName;
        this.context = context;
    }
}
