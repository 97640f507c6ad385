/*
 * On each typed character, it ignores the key and modifiers and passes the owner's current input
 * value to the model.
 */
package app.core;

class KeyTypedHandler implements CharListener {
    final Model callback;
    final InputView owner;
    KeyTypedHandler(InputView owner, Model callback) {
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void onKeyTyped(char key, int mods) {
        callback.update(InputView.inputOf(owner).getValue());
    }
}
