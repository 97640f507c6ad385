package app.core;

/**
 * What a potion condition checks: the effect's presence, level or duration.
 */
public enum ConditionType {
    HAS, LEVEL, DURATION
}
