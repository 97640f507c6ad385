/*
 * Focus tracker with no additions, so it uses the non-sticky default.
 */
package app.core;

public class BasicFocusTracker extends FocusTracker {}
