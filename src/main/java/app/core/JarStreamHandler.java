/*
 * Gives URLs a handler that opens connections as JarConnection objects bound to one JarSource.
 */
package app.core;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

class JarStreamHandler extends URLStreamHandler {
    final JarSource source;

    JarStreamHandler(JarSource source) {
        this.source = source;
    }

    @Override
    protected URLConnection openConnection(URL u) {
        // Each call makes a new connection for the given URL; none is reused.
        return new JarConnection(source, u);
    }
}
