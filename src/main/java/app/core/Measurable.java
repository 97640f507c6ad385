package app.core;

/**
 * Getters plus reset, with no units defined here for any value.
 */
public abstract interface Measurable
{
  public abstract float getAlpha();
  
  public abstract int getOffset();
  
  public abstract int getStride();
  
  public abstract int getLength();
  
  public abstract float getScale();
  
  public abstract int getHeight();
  
  public abstract void reset();
}
