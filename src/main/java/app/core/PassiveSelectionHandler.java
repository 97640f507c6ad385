/*
 * Selection handler built with the base flag fixed to false.
 */
package app.core;

public class PassiveSelectionHandler extends SelectionHandler {
    public PassiveSelectionHandler(SelectionContext context) {
        super(context, false);
    }
}
