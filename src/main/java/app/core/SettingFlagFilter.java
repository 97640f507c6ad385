/*
 * Ignores both time arguments; it passes only when the registry's settings report the flag at
 * index as set.
 */
package app.core;

public class SettingFlagFilter implements EntryFilter {

	public SettingFlagFilter(int index) { this.index = index; }

	int index;
	@Override
	public boolean test(long timeInMillis, long lastFeedBack) {
		return Registry.getInstance().getSettings().isSet(index, true);
	}
}
