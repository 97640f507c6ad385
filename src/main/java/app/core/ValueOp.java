/*
 * Instruction whose operand is read from a value node at visit time and passed to visitLabelOp,
 * followed by the extras.
 */
package app.core;

public class ValueOp extends Instruction {
	public ValueNode value;
	public void accept(CodeVisitor v) { v.visitLabelOp(opcode, value.getValue()); acceptExtras(v); }
	public ValueOp(int op, ValueNode node) { super(op); value = node; }
}
