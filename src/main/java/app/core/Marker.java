package app.core;

/**
 * Empty class with no fields, methods or declared constructors.
 */
class Marker {}
