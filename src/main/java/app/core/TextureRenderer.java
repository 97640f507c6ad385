/*
 * Draws the bound texture over the quad at gl_TexCoord[0] and multiplies only its alpha by the
 * alpha uniform, so an alpha of 0.5 halves each texel's opacity while its colour stays as sampled.
 */
package app.core;

/** Shows a texture over the quad, at the given opacity. */
public class TextureRenderer extends ShapeShader {
    public TextureRenderer() {
        super("uniform sampler2D tex; uniform float alpha; uniform vec2 size;\nvoid main() {\n"
                + " vec4 t = texture2D(tex, gl_TexCoord[0].st);\n"
                + " gl_FragColor = vec4(t.rgb, t.a * alpha);\n}\n");
    }

    public void setAlpha(float alpha) {
        set("alpha", alpha);
    }

    public void setScale(float width, float height) {
        set("size", width, height);
    }

    public void setTexture(int textureId) {
        GlState.bindTexture(textureId);
    }
}
