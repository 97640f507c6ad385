/*
 * Renders as its base does, then copies the reader into a new BaseRenderer with a null label and
 * adds it as a child; each render call adds one more.
 */
package app.core;

final class SnapshotRenderer extends BaseRenderer
{
    SnapshotRenderer(CodeLabel label) {
        super(label);
    }

    @Override
    void render(int x, int y, RenderContext context, ClassReader reader)
    {
        super.render(x, y, context, reader);
        BaseRenderer copy = new BaseRenderer(null);
        copyTo(reader, copy, 0);
        addChild(copy);
    }
}
