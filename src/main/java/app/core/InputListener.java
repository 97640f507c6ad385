package app.core;

/**
 * Hears each key code that goes down, and each mouse button as its code minus 100.
 */
public interface InputListener {

  void onInput(int code);
}
