/*
 * Base event holding a cancel flag, false until setCanceled changes it.
 */
package app.core;

public abstract class CancelableEvent implements Cancelable {

    private boolean canceled;

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
