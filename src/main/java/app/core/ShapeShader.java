package app.core;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * A shader that shades the quad DrawUtil draws into a shape. The fragment shader gets the
 * point in GUI units as {@code pos} and the distance helpers below. It is built on first use;
 * setting a value makes it current, and end() stops it.
 */
abstract class ShapeShader {
    private static final String VERTEX = "#version 120\nvarying vec2 pos;\nvoid main() {\n"
            + " pos = gl_Vertex.xy; gl_TexCoord[0] = gl_MultiTexCoord0; gl_FrontColor = gl_Color;\n"
            + " gl_Position = ftransform();\n}\n";
    /** box: distance outside rect b (x1, y1, x2, y2), round or square per corner bit (1 top left, 2 top right, 4 bottom right, 8 bottom left). */
    private static final String HELPERS = "#version 120\nvarying vec2 pos;\n"
            + "float box(vec2 p, vec4 b, float sides) {\n"
            + " vec2 c = (b.xy + b.zw) * 0.5; vec2 q = abs(p - c) - (b.zw - b.xy) * 0.5; vec2 o = max(q, 0.0);\n"
            + " float bit = p.x < c.x ? (p.y < c.y ? 1.0 : 8.0) : (p.y < c.y ? 2.0 : 4.0);\n"
            + " float d = mod(floor(sides / bit), 2.0) >= 1.0 ? length(o) : max(o.x, o.y);\n"
            + " return d + min(max(q.x, q.y), 0.0);\n}\n"
            + "float edge(float inside) { return clamp(inside + 0.5, 0.0, 1.0); }\n";

    private final String fragment;
    private int program = -1;

    ShapeShader(String fragment) {
        this.fragment = fragment;
    }

    private int program() {
        if (program < 0) {
            program = 0;
            int vs = compile(GL20.GL_VERTEX_SHADER, VERTEX);
            int fs = compile(GL20.GL_FRAGMENT_SHADER, HELPERS + fragment);
            if (vs != 0 && fs != 0) {
                int p = GL20.glCreateProgram();
                GL20.glAttachShader(p, vs);
                GL20.glAttachShader(p, fs);
                GL20.glLinkProgram(p);
                if (GL20.glGetProgrami(p, GL20.GL_LINK_STATUS) == GL11.GL_TRUE) {
                    program = p;
                }
            }
        }
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GL20.glCreateShader(type);
        GL20.glShaderSource(shader, source);
        GL20.glCompileShader(shader);
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) != GL11.GL_TRUE) {
            System.err.println(GL20.glGetShaderInfoLog(shader));
            return 0;
        }
        return shader;
    }

    /** Whether the shader could be built, so that its shape can be drawn. */
    public boolean isVisible() {
        return program() != 0;
    }

    public boolean isReady() {
        return isVisible();
    }

    public void begin() {
        GL20.glUseProgram(program());
    }

    public void end() {
        GL20.glUseProgram(0);
    }

    void set(String name, float... v) {
        begin();
        int at = GL20.glGetUniformLocation(program(), name);
        switch (v.length) {
            case 1:
                GL20.glUniform1f(at, v[0]);
                break;
            case 2:
                GL20.glUniform2f(at, v[0], v[1]);
                break;
            case 3:
                GL20.glUniform3f(at, v[0], v[1], v[2]);
                break;
            default:
                GL20.glUniform4f(at, v[0], v[1], v[2], v[3]);
        }
    }
}
