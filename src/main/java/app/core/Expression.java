package app.core;

import java.io.Serializable;

/**
 * The root of the hierarchy of abstract syntax tree nodes.
 * It is never instantiated.
 */
public abstract class Expression implements Serializable {
	private static final long serialVersionUID = 1L;

	static {
		// At class load defaults is still null, so this installs a two-slot array with both slots
		// null.
		if (Expression.getDefaults() == null) {
			Expression.setDefaults(new DefaultSetting[2]);
		}
	}

	/**
	 * The simple name of this class without the package name.
	 *
	 * @see Class#getName()
	 */
	protected String simpleName() {
		String name = getClass().getName();
		// With no dot, lastIndexOf gives -1 and the whole name is kept. For example,
		// "app.core.StringValue" gives "StringValue".
		return name.substring(name.lastIndexOf('.') + 1);
	}

	/**
	 * Lets the visitor process this node.
	 *
	 * @param visitor the visitor for nodes
	 */
	public abstract void accept(AstVisitor visitor) throws LookupException;

	/**
	 * Hook for a child node; does nothing by default.
	 */
	public void visitChild(Expression child) {}

	public Expression getParent() {
		return null;
	}

	public Expression getSibling() {
		return null;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('<');
		sb.append(simpleName());
		sb.append('>');
		return sb.toString();
	}

	/**
	 * Returns the current defaults.
	 */
	public static DefaultSetting[] getDefaults() {
		return defaults;
	}

	/**
	 * Sets the current defaults.
	 *
	 * @param newDefaults the new defaults
	 */
	public static void setDefaults(DefaultSetting[] newDefaults) {
		// The array is kept by reference and shared by all nodes.
		defaults = newDefaults;
	}

	private static DefaultSetting[] defaults;

}
