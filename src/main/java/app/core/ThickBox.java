/*
 * A Box created with its spacing set to six units.
 */
package app.core;

public class ThickBox extends Box {
    public ThickBox(double width, double height) {
        super(width, height);
        setSpacing(6);
    }
}
