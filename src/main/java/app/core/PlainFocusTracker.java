/*
 * Focus tracker with no additions, using the non-sticky default.
 */
package app.core;

public class PlainFocusTracker extends FocusTracker {}
