package app.core;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import javax.imageio.ImageIO;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** A GL texture by its id; art that cannot be found becomes a blank white placeholder. */
public class TextureIndex {
    private static final java.util.Map<String, TextureIndex> LOADED = new java.util.HashMap<>();
    private static TextureIndex placeholder;

    final int id;

    public TextureIndex(int id) {
        this.id = id;
    }

    public void bind() {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }

    /** The art at the class-path resource, loaded once, or the placeholder when it is missing. */
    public static TextureIndex load(String resource) {
        return LOADED.computeIfAbsent(resource, TextureIndex::read);
    }

    private static TextureIndex read(String resource) {
        try (InputStream in = TextureIndex.class.getResourceAsStream(resource)) {
            BufferedImage image = in != null ? ImageIO.read(in) : null;
            if (image != null) {
                return new TextureIndex(upload(image));
            }
        } catch (java.io.IOException e) {
            // unreadable art falls back to the placeholder
        }
        return placeholder();
    }

    static TextureIndex placeholder() {
        if (placeholder == null) {
            BufferedImage blank = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics2D g = blank.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, 16, 16);
            g.dispose();
            placeholder = new TextureIndex(upload(blank));
        }
        return placeholder;
    }

    /** Uploads an image as an RGBA texture, first row at v = 0, and gives its id. */
    static int upload(BufferedImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
        ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
        for (int p : argb) {
            pixels.put((byte) (p >> 16)).put((byte) (p >> 8)).put((byte) p).put((byte) (p >> 24));
        }
        pixels.flip();
        int id = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, 4);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return id;
    }
}
