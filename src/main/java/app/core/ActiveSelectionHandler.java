/*
 * Selection handler built with the base flag fixed to true.
 */
package app.core;

public class ActiveSelectionHandler extends SelectionHandler {
    public ActiveSelectionHandler(SelectionContext context) {
        super(context, true);
    }
}
