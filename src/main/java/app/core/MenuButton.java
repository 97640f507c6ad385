/*
 * A 110 by 20 button with no outline, a hidden label and the plain palette; pressing it does
 * nothing, and its text is offset by -2.
 */
package app.core;

public class MenuButton extends ButtonBase
{
    public double getHeight() {
        return 20.0;
    }
    
    public double getWidth() {
        return 110.0;
    }
    
    @Override
    public void onPress() {
    }
    
    public float getTextOffset() {
        return -2.0f;
    }
    
    public MenuButton(final String label) {
        super(label);
        this.setOutlined(false);
        this.getLabel().setVisible(false);
        this.setStyle(Palette.PLAIN);
    }
}
