package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A node drawn for a label, holding the names it copied from a reader's pool and its children.
 */
class BaseRenderer {
    final CodeLabel label;
    final List<String> names = new ArrayList<>();
    final List<BaseRenderer> children = new ArrayList<>();

    BaseRenderer(CodeLabel label) {
        this.label = label;
    }

    /** The base node draws nothing of its own. */
    void render(int x, int y, RenderContext context, ClassReader reader) {
    }

    /** Copies the reader's pool entries from index from (index 0 is unused) into target. */
    void copyTo(ClassReader reader, BaseRenderer target, int from) {
        for (int i = Math.max(from, 1); i < reader.symbolPool.size(); i++)
            target.names.add(reader.symbolPool.stringAt(i));
    }

    void addChild(BaseRenderer child) {
        children.add(child);
    }
}
