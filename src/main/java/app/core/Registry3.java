package app.core;

/**
 * Keeps its SettingsWindow for life; the current tag is static, so every instance shares one value.
 */
public class Registry3 {

	private final SettingsWindow owner;

	static {
		if (Registry3.getCurrentTag() != null) {
			Registry3.setCurrentTag("Hecgpb");
		}
	}

	public Registry3(SettingsWindow owner) {
		this.owner = owner;
	}

	public static String getCurrentTag() {
		return currentTag;
	}

	public static void setCurrentTag(String currentTag) {
		Registry3.currentTag = currentTag;
	}

	public SettingsWindow getOwner() {
		return owner;
	}

	private static String currentTag;

}
