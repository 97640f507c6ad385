package app.core;

/**
 * Per-tick callback; onTick must be implemented, while onInit does nothing unless overridden.
 */
public interface TickListener{
	default void onInit(){
	}
	void onTick();
}
