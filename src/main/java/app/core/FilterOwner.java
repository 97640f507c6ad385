package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds objects and gives the valid ones among them.
 */
public class FilterOwner {

  private final List<Object> objects = new ArrayList<>();

  public void add(Object object) {
    objects.add(object);
  }

  /** The valid {@link Filterable}s among the objects, in order; other objects are left out. */
  public List<Object> valid() {
    PredicateFilter filter = new PredicateFilter(this, Filterable.class);
    return objects.stream().filter(filter::accepts).toList();
  }
}
