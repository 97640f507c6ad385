/*
 * A button of fixed size 110 by 18, tied to its owning ListPanel, that does nothing when pressed.
 */
package app.core;

class ListButton extends ButtonBase
{
    final ListPanel owner;
    
    @Override
    public double getWidth() {
        return 110.0;
    }
    
    @Override
    public void onPress() {
    }
    
    ListButton(final ListPanel owner, final String label) {
        super(label);
        this.owner = owner;
    }
    
    @Override
    public double getHeight() {
        return 18.0;
    }
}
