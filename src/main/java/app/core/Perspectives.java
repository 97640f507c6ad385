package app.core;

/**
 * The game's perspectives the client tells apart.
 */
public class Perspectives {
	public static final Perspective FIRST_PERSON = Perspective.FIRST_PERSON;
	public static final Perspective THIRD_PERSON_BACK = Perspective.THIRD_PERSON_BACK;
	public static final Perspective THIRD_PERSON_FRONT = Perspective.THIRD_PERSON_FRONT;
}
