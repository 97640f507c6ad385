package app.core;

/**
 * Processes the nodes of an expression tree; each node calls the method for its own kind.
 */
public interface AstVisitor {

  void visitString(StringValue value) throws LookupException;

  void visitPair(PairOp pair) throws LookupException;
}
