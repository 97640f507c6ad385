package app.core;

/**
 * An element of a SegmentedList.
 */
interface Part {
}
