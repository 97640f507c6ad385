package app.core;

import java.util.ArrayList;

/**
 * The listeners a service tells when it starts and stops.
 */
public class ListenerSet extends ArrayList<Listener> {
}
