/*
 * Contract for something that can report readiness and be reset.
 */
package app.core;

public interface Readiness {
    boolean isReady();
    void reset();
}
