package app.core;

/**
 * Takes a record's name, level and label, in that order.
 */
public interface RecordWriter {

  void write(String name, int level, String label);
}
