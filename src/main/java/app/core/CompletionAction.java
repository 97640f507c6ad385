/*
 * Each tick refreshes the model, then resets the shared config state to its initial value.
 */
package app.core;

class CompletionAction implements TickListener {
    final Model surface;
    @Override
    public void onTick() {
        surface.refresh();
        Config.state.update(Config.initial);
    }
    CompletionAction(Model surface) {
        this.surface = surface;
    }
}
