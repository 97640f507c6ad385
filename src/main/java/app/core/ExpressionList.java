package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Expressions in order, written with a comma between them.
 */
public class ExpressionList extends Expression {

  private static final long serialVersionUID = 1L;

  private final List<Expression> items = new ArrayList<>();

  public ExpressionList(Expression... items) {
    this.items.addAll(List.of(items));
  }

  public List<Expression> getItems() { return items; }

  /** The visitor processes each expression in order. */
  @Override
  public void accept(AstVisitor visitor) throws LookupException {
    for (Expression item : items) item.accept(visitor);
  }

  @Override
  public String toString() {
    return items.stream().map(String::valueOf).collect(Collectors.joining(", "));
  }
}
