package app.core;

public class CountReader extends EntityRef {
    public CountReader(Object handle) {
        super(handle);
    }

    /**
     * Each call counts through Cursor's counts by key, and nothing is cached.
     */
    public int getCount() {
        return Cursor.getInstance().counts.count(key);
    }
}
