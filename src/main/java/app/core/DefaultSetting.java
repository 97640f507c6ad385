package app.core;

/**
 * A default slot the expression tree keeps in {@link Expression#getDefaults()}; nothing reads it.
 */
public class DefaultSetting {
}
