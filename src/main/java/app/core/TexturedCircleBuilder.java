package app.core;

/** A circle like CircleBuilder's, showing the bound texture. */
public class TexturedCircleBuilder extends CircleBuilder {
    public TexturedCircleBuilder() {
        super("uniform sampler2D tex;\nvoid main() {\n vec4 t = texture2D(tex, gl_TexCoord[0].st) * gl_Color;\n"
                + " gl_FragColor = vec4(t.rgb, t.a * circle());\n}\n");
    }
}
