/*
 * Instruction with an int operand; accept passes opcode and amount, then the extras.
 */
package app.core;

public class IntOp extends Instruction {
	public int amount;
	public void accept(CodeVisitor v) { v.visitIntOp(opcode, amount); acceptExtras(v); }
	public IntOp(int opcode, int amount) { super(opcode); this.amount = amount; }
}
