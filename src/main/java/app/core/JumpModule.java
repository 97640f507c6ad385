/*
 * On each move event, makes a moving player on the ground jump, raising the jump for Jump Boost,
 * and then hands the event to the parent handler.
 */
package app.core;

public class JumpModule extends Module<JumpHandler> {
    /**
     * Field initialisers run after the super constructor returns, so getParent already sees the
     * parent passed in.
     */
    private final JumpHandler handler = getParent();

    @Subscribe
    public void onMotion(MoveEvent event) {
        EntityPlayerSP player = Minecraft.getPlayer();

        if (player.isSpectating()) {
            return;
        }

        // Any horizontal motion counts; standing still on the ground does not jump.
        if ((player.getMotionX() != 0 || player.getMotionZ() != 0) && player.isOnGround()) {
            double jumpVelocity = 0.42f;

            // noinspection ConstantConditions
            if (player.hasEffect(Potions.JUMP_BOOST)) {
                jumpVelocity += ((player.getEffect(Potions.JUMP_BOOST).getAmplifier() + 1) * 0.1f);
            }

            // The event and the player's motion both get the same value.
            event.setY(jumpVelocity);
            player.setMotionY(jumpVelocity);
        }

        // Runs for every non-spectating player, jumping or not.
        handler.apply(event, 0.4199999976158142, player);
    }

    public JumpModule(ModuleBase parent, String displayName) {
        super(parent, displayName);
    }
}
