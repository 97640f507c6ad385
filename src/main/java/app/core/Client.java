package app.core;

/**
 * The running game as the client sees it.
 */
public class Client {
	public static final Client INSTANCE = new Client();

	public GameOptions getOptions() {
		return Minecraft.getOptions();
	}
}
