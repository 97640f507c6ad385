/*
 * Tracks the current world handle. It fires a WorldChangeEvent with the old and new handles when a
 * non-closing world arrives whose inventory differs from the tracked one, or with null when the
 * tracked world closes, and then updates the handle.
 */
package app.core;

public class WorldChangeHandler implements Listener
{
    private SlotHandle current;

    /**
     * Runs only when the bus dispatches with Priority.LOW.
     */
    @Subscribe( priority = Priority.LOW )
    public void onWorldChange(MouseEvent event) {
        SlotHandle world = event.getWorld();
        boolean closing = world.isClosing();
        // A closing world with nothing tracked, or the same inventory again, fires nothing.
        if (current == null && !closing ||
            current != null && !closing && !current.getInventory().equals(world.getInventory()))
        {
            new WorldChangeEvent(current, world).fire();
            current = world;
        }
        else if (current != null && closing) {
            new WorldChangeEvent(current, null).fire();
            current = null;
        }
    }
}
