/*
 * Instruction with three string operands, passed to visitTripleOp in order first, second, third,
 * followed by the extras.
 */
package app.core;

public class MultiTextOp extends Instruction {
	public String first;
	public String second;
	public String third;
	public void accept(CodeVisitor v) { v.visitTripleOp(opcode, first, second, third); acceptExtras(v); }
	public MultiTextOp(int op, String first, String second, String third) { super(op); this.first = first; this.second = second; this.third = third; }
}
