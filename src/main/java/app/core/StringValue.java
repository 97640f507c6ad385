/*
 * Syntax-tree leaf holding a string literal; visitors receive it through visitString.
 */
package app.core;

public class StringValue extends Expression {
	private static final long serialVersionUID = 1L;

	public StringValue(String text) {
		this.text = text;
	}

	public String getText() { return text; }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Quotes are added without escaping: text hi prints as "hi", and null prints as "null" in
		// quotes.
		sb.append("\"");
		sb.append(text);
		sb.append("\"");
		return sb.toString();
	}

	/** The string. */
	protected String text;

	@Override
	public void accept(AstVisitor visitor) throws LookupException {
		visitor.visitString(this);
	}

}
