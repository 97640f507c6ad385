package app.core;

public class RendererFactory
{
  /**
   * Assigned once at class load, but it is public and non-final, so callers can replace it.
   */
  public static Renderer instance;
  
  // Picks the renderer implementation matching the running version.
  static
  {
    if (DrawUtil.isModernVersion()) {
      instance = new ModernRenderer();
    } else {
      instance = new LegacyRenderer();
    }
  }
}
