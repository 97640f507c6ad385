package app.core;

public interface Viewable extends Builder {
    /**
     * Adds view access on top of the builder contract.
     */
    public View getView();
}
