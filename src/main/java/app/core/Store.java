package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries kept in a {@link ListBase}. Requests submitted to it wait until commit adds them to the
 * list, in the order they came.
 */
public class Store implements RequestQueue {

  private final ListBase<?, ?> list;
  private final List<Request> pending = new ArrayList<>();

  public Store(ListBase<?, ?> list) {
    this.list = list;
  }

  protected ListBase<?, ?> list() {
    return list;
  }

  @Override
  public void submit(Request request) {
    pending.add(request);
  }

  public void commit() {
    for (Request request : pending) list.add(request);
    pending.clear();
  }
}
