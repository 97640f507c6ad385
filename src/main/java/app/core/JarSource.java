package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

/**
 * A jar held in memory: the bytes of each of its entries by name, read through URLs of its own
 * handler.
 */
public class JarSource {

  private final Map<String, byte[]> entries = new HashMap<>();
  private final JarStreamHandler handler = new JarStreamHandler(this);

  /** Reads every file entry of the jar's bytes. */
  public JarSource(byte[] jar) {
    try (JarInputStream in = new JarInputStream(new ByteArrayInputStream(jar))) {
      for (JarEntry entry; (entry = in.getNextJarEntry()) != null; ) {
        if (!entry.isDirectory()) entries.put(entry.getName(), in.readAllBytes());
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The bytes of the named entry, or null when the jar has none. */
  public byte[] get(String name) {
    return entries.get(name);
  }

  /** A URL for the named entry, opened through this source's handler. */
  public URL getURL(String name) {
    try {
      return new URL("memjar", "", -1, "/" + name, handler);
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(name, e);
    }
  }
}
