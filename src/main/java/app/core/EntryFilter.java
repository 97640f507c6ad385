package app.core;

/**
 * Decides from a time and the last feedback time whether an entry passes.
 */
public interface EntryFilter {

  boolean test(long timeInMillis, long lastFeedBack);
}
