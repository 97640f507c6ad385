/*
 * Opcode-only instruction; accept reports the opcode, then the extras.
 */
package app.core;

public class NopOp extends Instruction {
	public void accept(CodeVisitor v) { v.visitOp(opcode); acceptExtras(v); }
	public NopOp(int op) { super(op); }
}
