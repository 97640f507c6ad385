package app.core;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

/**
 * Drawing backend interface. State, capability, format and mode arguments are plain int codes, and
 * nothing here checks them.
 */
public abstract interface GraphicsApi
{
  public abstract int createBuffer(int size);
  
  public abstract void setColor(float red, float green, float blue, float alpha);
  
  public abstract void bindTexture(int texture);
  
  public abstract void enableState(int state);
  
  public abstract void translate(float x, float y, float z);
  
  public abstract void loadIdentity();
  
  public abstract void fillBuffer(int count, IntBuffer buffer);
  
  public abstract void beginFrame();
  
  public abstract void setBlendFunc(int source, int destination);
  
  public abstract void drawArrays(int mode, int first, int count);
  
  /**
   * Takes x and y offsets, so it writes into a region that already exists.
   */
  public abstract void uploadTextureRegion(int target, int level, int xOffset, int yOffset, int width, int height, int format, int type, ByteBuffer data);
  
  public abstract void scale(float x, float y, float z);
  
  public abstract void setParameter(int name, int value);
  
  public abstract void enable(int capability);
  
  public abstract void setTexCoord(float u, float v);
  
  /**
   * Takes an internal format and border instead of offsets, so it defines the whole region.
   */
  public abstract void uploadTexture(int target, int level, int internalFormat, int width, int height, int border, int format, int type, ByteBuffer data);
  
  public abstract void disable(int capability);
}
