package app.core;

/**
 * Takes a method's instructions, one call for each, as each Instruction kind hands them on.
 */
public interface CodeVisitor {
    void visitOp(int opcode);

    void visitIntOp(int opcode, int operand);

    void visitStringOp(int opcode, String text);

    void visitTripleOp(int opcode, String owner, String name, String descriptor);

    void visitLabelOp(int opcode, CodeLabel label);

    void visitObject(Object constant);

    void visitIndexed(int line, CodeLabel start);

    /** An annotation on the instruction just visited. */
    void visitExtra(AnnotationNode annotation);
}
