package app.core;

/**
 * Makes the game's camera entities and sets the game's view to them.
 */
public class CameraFactory {
	/** A new camera at the entity's eyes, facing where it faces; the game renders from it. */
	public static EntityRef create(EntityRef entity) {
		EntityRef camera = new EntityRef(new Camera(0, 0, 0));
		attach(camera, entity);
		return camera;
	}

	/** Moves the camera to the entity's eyes and renders from it. */
	public static void attach(EntityRef camera, EntityRef entity) {
		camera.setPosition(entity.getX(), entity.getY() + EntityPlayerSP.EYE_HEIGHT, entity.getZ());
		camera.setYaw(entity.getYaw());
		camera.setHeadYaw(entity.getHeadYaw());
		camera.setPitch(entity.getPitch());
		Minecraft.setCamera((Camera) camera.unwrap());
	}
}
