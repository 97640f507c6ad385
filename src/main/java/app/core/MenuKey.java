package app.core;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_RIGHT_SHIFT;

/**
 * The key binding that opens and closes the client's menu; its value is the key's GLFW code.
 */
public class MenuKey extends ModuleSetting {

  public MenuKey() {
    setValue(GLFW_KEY_RIGHT_SHIFT);
  }

  public int getKey() {
    return (int) getValue();
  }
}
