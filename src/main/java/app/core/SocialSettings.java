/*
 * Holds nine social settings, each built at its default and returned through its own accessor. The
 * nested Value type stores a default, assigns it with setValue and then calls clearDirty. Keybind
 * builds on Value to hold a list of key codes, and Mode builds on it to hold one name from a fixed
 * list.
 */
package app.core;

import static org.lwjgl.glfw.GLFW.*;

import com.google.gson.JsonArray;
import java.util.List;

/**
 * The client's live social settings, shared with friends through {@link ClientSettings}.
 */
public class SocialSettings {

  /** A setting that starts at its default value. */
  public static class Value<T> extends Setting<T> {
    private final T defaultValue;

    /**
     * The order matters: clearDirty runs after setValue, so whatever setValue records for the
     * starting default is cleared at once.
     */
    public Value(T defaultValue) {
      this.defaultValue = defaultValue;
      setValue(defaultValue);
      clearDirty();
    }

    public T getDefaultValue() {
      return defaultValue;
    }
  }

  /** A key binding: the GLFW key codes pressed together. */
  public static class Keybind extends Value<List<Integer>> {
    public Keybind(Integer... keys) {
      // List.of throws NullPointerException for a null key and returns an immutable list; calling
      // with no keys gives an empty binding.
      super(List.of(keys));
    }

    public JsonArray toJson() {
      JsonArray json = new JsonArray();
      // Each key code becomes one array element, in binding order; the default inventory binding
      // gives a two-element array.
      getValue().forEach(json::add);
      return json;
    }
  }

  /** One of a fixed list of modes. */
  public static class Mode extends Value<String> {
    private final List<String> modes;

    public Mode(String... modes) {
      // The first mode is the default, so at least one must be given; an empty call throws
      // ArrayIndexOutOfBoundsException.
      super(modes[0]);
      this.modes = List.of(modes);
    }

    public int getIndex() {
      // Gives -1 when the value is not one of the modes, and the first match when names repeat; a
      // fresh Mode("Hold", "Toggle") gives 0.
      return modes.indexOf(getValue());
    }
  }

  private final Value<Boolean> autoLogin = new Value<>(true);
  private final Value<Boolean> showServer = new Value<>(true);
  private final Value<Boolean> showUsername = new Value<>(true);
  private final Value<Boolean> partyShowTarget = new Value<>(true);
  private final Value<Boolean> shareInventory = new Value<>(false);
  private final Value<Boolean> showSelf = new Value<>(false);
  private final Keybind pingKeybind = new Keybind(GLFW_MOUSE_BUTTON_MIDDLE);
  private final Keybind showInventoryKeybind = new Keybind(GLFW_KEY_LEFT_ALT, GLFW_KEY_I);
  private final Mode inventorySwitchMode = new Mode("Hold", "Toggle");

  public Value<Boolean> autoLogin() {
    return autoLogin;
  }

  public Value<Boolean> showServer() {
    return showServer;
  }

  public Value<Boolean> showUsername() {
    return showUsername;
  }

  public Value<Boolean> partyShowTarget() {
    return partyShowTarget;
  }

  public Value<Boolean> shareInventory() {
    return shareInventory;
  }

  public Value<Boolean> showSelf() {
    return showSelf;
  }

  public Keybind pingKeybind() {
    return pingKeybind;
  }

  public Keybind showInventoryKeybind() {
    return showInventoryKeybind;
  }

  public Mode inventorySwitchMode() {
    return inventorySwitchMode;
  }
}
