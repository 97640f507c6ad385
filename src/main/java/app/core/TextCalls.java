package app.core;

/**
 * The bridge's access to the game's text.
 */
public interface TextCalls{
	String text(Object text);

	static String getText(TextCalls access, Object text){
		return access.text(text);
	}
}
