package app.core;

/**
 * The camera implementation for the game versions from its lower bound in {@link CameraDriver}.
 */
public class ModernCameraImpl extends CameraImpl {
	public ModernCameraImpl(EntityRef camera, Actor other, EntityRef entity, RenderContext renderState) {
		super(camera, other, entity, renderState);
	}

	@Override
	public int getMode() {
		return 2;
	}
}
