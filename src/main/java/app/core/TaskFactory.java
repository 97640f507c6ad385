package app.core;

/**
 * Makes the action a new key binding runs.
 */
interface TaskFactory {

  Runnable create(Binding binding);
}
