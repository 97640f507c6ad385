package app.core;

/**
 * What an operation is registered under, and what its registration gave back.
 */
public class OperationSlot {
    public final int id;
    public final int quadType;
    public final Style resultType;
    public final String description;
    public Object binding;

    public OperationSlot(int id, int quadType, Style resultType, String description) {
        this.id = id;
        this.quadType = quadType;
        this.resultType = resultType;
        this.description = description;
    }

    public void bind(Object binding) {
        this.binding = binding;
    }
}
