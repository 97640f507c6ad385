/*
 * A panel that counts as enabled whenever it or its owner node is enabled.
 */
package app.core;

class GatedPanel extends Panel {
    final ChildNode owner;

    public boolean isEnabled() {
        return super.isEnabled() || owner.isEnabled();
    }

    GatedPanel(double width, double height, ChildNode owner) {
        super(width, height);
        this.owner = owner;
    }
}
