/*
 * An empty class with no fields, methods or constructors.
 */
package app.core;

class Placeholder {}
