package app.core;

/**
 * Builder contract in which every step, including start, end and build, returns a Viewable rather
 * than the builder.
 */
public interface Builder extends BuilderBase{
	Viewable start();
	Viewable setEnabled(boolean v);
	Viewable end();
	Viewable build();
	Viewable clear();
	Viewable setCount(int v);
	Viewable setVisible(boolean v);
	Viewable setIndex(int v);
}
