package app.core;

/**
 * The camera implementation for the game versions from its lower bound in {@link CameraDriver}.
 */
public class OldCameraImpl extends CameraImpl {
	public OldCameraImpl(EntityRef camera, Actor other, EntityRef entity, RenderContext renderState) {
		super(camera, other, entity, renderState);
	}

	@Override
	public int getMode() {
		return 0;
	}
}
