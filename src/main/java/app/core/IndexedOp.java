/*
 * Instruction with opcode -1 holding an index and a value node; accept reads the node's value at
 * visit time and visits no extras.
 */
package app.core;

public class IndexedOp extends Instruction {
	public int index;
	public ValueNode valueSource;
	public IndexedOp(int index, ValueNode valueSource) { super(-1); this.index = index; this.valueSource = valueSource; }
	public void accept(CodeVisitor v) { v.visitIndexed(index, valueSource.getValue()); }
}
