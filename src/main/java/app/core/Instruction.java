package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One instruction of a method body: its opcode, and the annotations on it (its extras).
 */
public abstract class Instruction {
    public int opcode;
    public final List<AnnotationNode> extras = new ArrayList<>();

    protected Instruction(int opcode) {
        this.opcode = opcode;
    }

    public abstract void accept(CodeVisitor v);

    protected void acceptExtras(CodeVisitor v) {
        for (AnnotationNode extra : extras)
            v.visitExtra(extra);
    }
}
