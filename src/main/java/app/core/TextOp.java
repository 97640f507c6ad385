/*
 * Instruction with one string operand, passed with the opcode to visitStringOp, then the extras.
 */
package app.core;

public class TextOp extends Instruction {
	public String text;
	public void accept(CodeVisitor v) { v.visitStringOp(opcode, text); acceptExtras(v); }
	public TextOp(int op, String text) { super(op); this.text = text; }
}
