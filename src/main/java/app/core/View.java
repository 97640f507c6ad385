package app.core;

/**
 * What a viewable builder shows.
 */
public class View extends ChildNode {
}
