/*
 * Binary expression whose second operand is wrapped in a one-element ExpressionList. It is built
 * only through of and visited through visitPair.
 */
package app.core;

public class PairOp extends BinaryExpression {
	private static final long serialVersionUID = 1L;

	public static PairOp of(int op, Expression o1, Expression o2) {
		return new PairOp(op, o1, new ExpressionList(o2));
	}

	private PairOp(int op, Expression o1, ExpressionList o2) { super(op, o1, o2); }

	public void accept(AstVisitor v) throws LookupException {
		v.visitPair(this);
	}
}
