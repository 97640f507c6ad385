/*
 * Maps the ordinals of five ColorModifier constants to case numbers 1 to 5 for switching; all
 * other constants stay 0.
 */
package app.core;

class ColorModifierSwitchMap {
    static final int[] ordinalMap = new int[ColorModifier.values().length];

    static {
        // Each constant is tried separately, so one missing constant's NoSuchFieldError still
        // leaves the others numbered.
        try {
            ordinalMap[ColorModifier.BLOCK_CHILD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ColorModifier.RAINBOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ColorModifier.SATURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ColorModifier.VIBRANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ColorModifier.OPACITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
