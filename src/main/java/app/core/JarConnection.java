/*
 * Serves one entry of a JarSource: connect fetches its bytes once, and each stream reads them from
 * the start.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A connection to one entry of an in-memory jar: the URL's path names the entry.
 */
class JarConnection extends URLConnection {

  private final JarSource source;
  private byte[] data;

  JarConnection(JarSource source, URL url) {
    super(url);
    this.source = source;
  }

  @Override
  public void connect() throws FileNotFoundException {
    if (connected) return;
    // Drops the path's leading slash, so /a/B.class names the entry a/B.class.
    data = source.get(url.getPath().substring(1));
    // Connected is set only after a hit, so a failed lookup is tried again on the next call.
    if (data == null) throw new FileNotFoundException(url.toString());
    connected = true;
  }

  @Override
  public InputStream getInputStream() throws FileNotFoundException {
    // Connects on demand, so callers need not call connect first.
    connect();
    return new ByteArrayInputStream(data);
  }
}
