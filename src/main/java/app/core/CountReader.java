package app.core;

public class CountReader extends EntityRef {
    public CountReader(Object handle) {
        super(handle);
    }

    /**
     * Each call counts through GameAccess's counts by key, and nothing is cached.
     */
    public int getCount() {
        return GameAccess.getInstance().counts.count(key);
    }
}
