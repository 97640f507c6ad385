package app.core;

import java.util.Deque;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * The client's registered resources, which of them are pooled, and the pool of returned ones free
 * for reuse.
 */
public final class Handles {

  private static final Set<Resource> registered = ConcurrentHashMap.newKeySet();
  private static final Set<Resource> pooled = ConcurrentHashMap.newKeySet();
  private static final Deque<Resource> pool = new ConcurrentLinkedDeque<>();

  private Handles() {
  }

  public static void register(Resource resource, boolean pooledKind) {
    registered.add(resource);
    if (pooledKind) pooled.add(resource);
  }

  public static boolean isRegistered(Resource resource) {
    return registered.contains(resource);
  }

  public static boolean isPooled(Resource resource) {
    return pooled.contains(resource);
  }

  public static void returnToPool(Resource resource) {
    pool.push(resource);
  }

  /** A returned resource to reuse, last returned first, or null when the pool is empty. */
  public static Resource poll() {
    return pool.poll();
  }

  public static void unregister(Resource resource) {
    registered.remove(resource);
    pooled.remove(resource);
  }
}
