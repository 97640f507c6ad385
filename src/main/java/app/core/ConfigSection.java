package app.core;

/**
 * The settings menu's own section of the config file.
 */
public class ConfigSection extends ModuleSetting {
}
