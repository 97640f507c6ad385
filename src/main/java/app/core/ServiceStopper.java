/*
 * Service task whose stop shuts down the shared runtime; keeps the tray manager.
 */
package app.core;

class ServiceStopper extends ServiceTask {
    final TrayManager owner;

    public void stop() {
        Runtime.INSTANCE.shutdown();
    }

    ServiceStopper(TrayManager trays, ListenerSet listeners) {
        super(listeners);
        this.owner = trays;
    }
}
