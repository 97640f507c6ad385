package app.core;

import java.util.ArrayList;

/**
 * Event listener that turns presses into int codes for every registered InputListener: key-down
 * events pass the key code, and pressed mouse buttons pass the button number minus 100. The
 * listener list is static, so all instances fan out to the same set.
 */
public class InputDispatcher implements Listener{
	private static int[] state; 
	/**
	 * Plain static list with no locking; a listener added twice is called twice per event.
	 */
	private static final ArrayList<InputListener> listeners = new ArrayList<>();
	static {
		// state starts as a one-element array; setState can later replace it with any array.
		setState(new int[1]);
	}
	@Subscribe
	public void onKeyEvent(KeyEvent e){
		// Only key presses are forwarded; releases are dropped.
		if(e.getKey().isDown()){
			for(InputListener l : listeners){
				l.onInput(e.getKey().getKey());
			}
		}
	}
	public static void addListener(InputListener listener){
		listeners.add(listener);
	}
	public static int[] getState() {
		return state;
	}
	public static void setState(int[] state) {
		InputDispatcher.state = state;
	}
	@Subscribe
	public void onMouseEvent(ButtonEvent e){
		if(e.getButtonState()){
			for(InputListener l : listeners){
				// mouse buttons are reported as codes shifted by -100
				l.onInput(e.getButton() - 100);
			}
		}
		
	}
}
