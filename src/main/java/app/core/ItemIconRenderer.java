package app.core;

import org.lwjgl.opengl.GL11;

/** Draws an item's 16x16 icon in the GUI, at a z level above the rest of the GUI. */
public class ItemIconRenderer {
    private float zLevel;

    public float getZLevel() {
        return zLevel;
    }

    public void setZLevel(float zLevel) {
        this.zLevel = zLevel;
    }

    /** Draws the icon at x, y; the mouse position is where the GUI's cursor is. */
    public void renderItemWithOrigin(int mouseX, int mouseY, GameItem item, int x, int y) {
        TextureIndex.load(item.type.iconPath()).bind();
        boolean texture = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0.0F, 0.0F);
        GL11.glVertex3f(x, y, zLevel);
        GL11.glTexCoord2f(0.0F, 1.0F);
        GL11.glVertex3f(x, y + 16, zLevel);
        GL11.glTexCoord2f(1.0F, 1.0F);
        GL11.glVertex3f(x + 16, y + 16, zLevel);
        GL11.glTexCoord2f(1.0F, 0.0F);
        GL11.glVertex3f(x + 16, y, zLevel);
        GL11.glEnd();
        if (!texture) {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
        }
    }

    public void renderItemModel(ModelTransforms transforms, GameItem item, int x, int y) {
        GL11.glPushMatrix();
        GL11.glMultMatrixf(transforms.matrix);
        renderItemWithOrigin(0, 0, item, x, y);
        GL11.glPopMatrix();
    }

    /** Draws the icon at x, y in the GUI's scaled units, sized by the matrix. */
    public void renderItemInGui(GameItem item, int x, int y, TransformStack matrix) {
        double scale = AppSettings.instance.getWindow().getGuiScale();
        GL11.glPushMatrix();
        GL11.glTranslated(x * scale, y * scale, 0.0D);
        renderItemModel(ModelTransforms.of(matrix), item, 0, 0);
        GL11.glPopMatrix();
    }
}
