package app.core;

import java.util.Collection;
import java.util.List;

/**
 * A named list of entries under an owner; its value is the list itself.
 */
public class ListBase<K, T extends ListBase<K, T>> {

  private final Object owner;
  private final String name;
  private final List<Object> entries;

  @SuppressWarnings("unchecked")
  public ListBase(Object owner, String name, List<?> entries) {
    this.owner = owner;
    this.name = name;
    this.entries = (List<Object>) entries;
  }

  public Object getOwner() { return owner; }
  public String getName() { return name; }
  public List<Object> getEntries() { return entries; }

  public void add(Object entry) { entries.add(entry); }

  /** Removes and returns the first entry, or null when there is none. */
  public Object poll() { return entries.isEmpty() ? null : entries.remove(0); }

  /** The first entry, or null when there is none. */
  public Object first() { return entries.isEmpty() ? null : entries.get(0); }

  @SuppressWarnings("unchecked")
  public K getValue() {
    return (K) entries;
  }

  public void setValue(K value) {
    entries.clear();
    entries.addAll((Collection<?>) value);
  }
}
