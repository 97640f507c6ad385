/*
 * Contract for anything that can report and change an on/off state.
 */
package app.core;

public interface Toggleable {

	public abstract boolean isEnabled();

	public abstract void setEnabled(boolean enabled);

}
