package app.core;

/**
 * An operator between a left operand and a list of right operands; the operator is its character.
 */
public abstract class BinaryExpression extends Expression {

  private static final long serialVersionUID = 1L;

  private final int operator;
  private final Expression left;
  private final ExpressionList right;

  protected BinaryExpression(int operator, Expression left, ExpressionList right) {
    this.operator = operator;
    this.left = left;
    this.right = right;
  }

  public int getOperator() { return operator; }
  public Expression getLeft() { return left; }
  public ExpressionList getRight() { return right; }

  /** Left operand, operator and right operands as written, one space apart. */
  @Override
  public String toString() {
    return left + " " + (char) operator + " " + right;
  }
}
