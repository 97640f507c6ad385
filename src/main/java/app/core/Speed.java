package app.core;

/**
 * The speed setting, whose value and mode flight copies.
 */
public class Speed extends ModuleSetting {
}
