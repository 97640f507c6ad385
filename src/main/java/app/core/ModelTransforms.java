package app.core;

/** The model matrix an item model is drawn with. */
public final class ModelTransforms {
    final float[] matrix;

    private ModelTransforms(float[] matrix) {
        this.matrix = matrix;
    }

    public static ModelTransforms of(TransformStack stack) {
        return new ModelTransforms(stack.top().clone());
    }
}
