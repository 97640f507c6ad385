package app.core;

/**
 * An event as a module's event predicate sees it.
 */
public interface ModuleEvent {
}
