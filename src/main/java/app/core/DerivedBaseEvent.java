/*
 * Adds nothing; getListeners still returns BaseEvent's static list.
 */
package app.core;

public class DerivedBaseEvent extends BaseEvent {
}
