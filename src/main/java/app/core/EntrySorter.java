package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Orders counted keys by their counts, lowest first.
 */
public class EntrySorter {

  @SuppressWarnings("unchecked")
  public <K> List<Map.Entry<K, Integer>> sort(Map<K, Integer> counts) {
    List<Map.Entry<K, Integer>> entries = new ArrayList<>(counts.entrySet());
    entries.sort(new EntryValueComparator(this));
    return entries;
  }
}
