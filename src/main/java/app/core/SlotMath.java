package app.core;

/**
 * Distances between inventory slots laid out in rows of 9.
 */
class SlotMath {
    /** The straight distance from slot (column, row) to the target slot (targetColumn, targetRow). */
    static double score(int column, int row, int targetColumn, int targetRow) {
        return Math.hypot(column - targetColumn, row - targetRow);
    }
}
