package app.core;

import java.util.List;

/**
 * A connection to a store. A request sent through it goes in on the next tick: it is submitted to
 * the store, committed, and the connection refreshes what it has seen committed.
 */
public class Connection {

  private final Store store;
  private List<Object> committed = List.of();

  public Connection(Store store) {
    this.store = store;
  }

  static Store getStore(Connection connection) {
    return connection.store;
  }

  public void send(Request request) {
    Bootstrap.instance.scheduler.schedule(new CommitAction(this, request));
  }

  /** Reads the store's committed entries again. */
  public void refresh() {
    committed = List.copyOf(store.list().getEntries());
  }

  public List<Object> getCommitted() {
    return committed;
  }
}
