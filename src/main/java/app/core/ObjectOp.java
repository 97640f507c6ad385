/*
 * Instruction with the fixed opcode 18 and any payload object, passed to visitObject.
 */
package app.core;

public class ObjectOp extends Instruction {
	public Object payload;
	public void accept(CodeVisitor v) { v.visitObject(payload); acceptExtras(v); }
	public ObjectOp(Object payload) { super(18); this.payload = payload; }
}
