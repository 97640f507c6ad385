package app.core;

/**
 * Something that is switched on or off.
 */
public interface Toggle {

  boolean isOn();

  void setOn(boolean on);
}
