package app.core;

/**
 * The camera implementation for the game versions from its lower bound in {@link CameraDriver}.
 */
public class LegacyCameraImpl extends CameraImpl {
	public LegacyCameraImpl(EntityRef camera, Actor other, EntityRef entity, RenderContext renderState) {
		super(camera, other, entity, renderState);
	}

	@Override
	public int getMode() {
		return 1;
	}
}
