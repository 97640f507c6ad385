package app.core;

public class IndexedOp extends Instruction {
	public int index;
	public ValueNode valueSource;
	public IndexedOp(int index2, ValueNode vs) { super(-1); index = index2; valueSource = vs; }
	/**
	 * The opcode is always -1, and unlike the other ops, no extras are visited.
	 */
	public void accept(CodeVisitor v) { v.visitIndexed(index, valueSource.getValue()); }
}
