package app.core;

/**
 * The flight setting.
 */
public class Owner extends ModuleSetting {
}
