/*
 * Gives HAS, LEVEL and DURATION the case numbers 1, 2 and 3 by ordinal; any other ConditionType
 * stays 0.
 */
package app.core;

class ConditionTypeSwitchMap {
    static final int[] ordinalMap = new int[ConditionType.values().length];

    static {
        try {
            ordinalMap[ConditionType.HAS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ConditionType.LEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[ConditionType.DURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
