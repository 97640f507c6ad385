/*
 * An action button tied to a window: any event it receives first marks that window open, then goes
 * to the usual button handling.
 */
package app.core;

class WindowButton extends ActionButton {
    final Window owner;

    @Override
    public void onEvent(Event event) {
        Window.setOpen(this.owner, true);
        super.onEvent(event);
    }

    WindowButton(Window owner, String text, Runnable action, double width, double height, boolean animate, boolean factor) {
        super(text, action, width, height, animate, factor);
        this.owner = owner;
    }
}
