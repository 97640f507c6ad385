package app.core;

/**
 * The bridge's access to the signed-in user's profile.
 */
public interface ProfileCalls{
	Object profile();

	static Object current(ProfileCalls access){
		return access.profile();
	}
}
