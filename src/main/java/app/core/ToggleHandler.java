package app.core;

/**
 * Static helpers that apply a Toggle's state. toggle asks Screen first: if it reports the setting
 * active, true is applied; otherwise false is applied only when the setting is currently on, and
 * an inactive setting that is off is left untouched.
 */
public class ToggleHandler{
	private static String key;
	static {
		// key is null when this runs at class load, so the default is always set here.
		if (getKey() == null) {
			setKey("p8iTE");
		}
	}
	public static void apply(Toggle setting, boolean value){
		ToggleActions.apply(setting, value);
	}
	public static boolean check(Toggle setting){
		return Screen.isActive(setting);
	}
	public static void setKey(String key) {
		ToggleHandler.key = key;
	}
	public static void toggle(Toggle setting){
		if(ToggleHandler.check(setting)){
			apply(setting, true);
		}else if(setting.isOn()){
			apply(setting, false);
		}
	}
	public static String getKey() {
		return key;
	}
}
