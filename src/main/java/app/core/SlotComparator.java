/*
 * Orders integer slot indices by a score, from SlotMath, against a target slot.
 */
package app.core;

import java.util.Comparator;

/**
 * A raw Comparator: non-Integer arguments throw ClassCastException.
 */
class SlotComparator implements Comparator {
    private final int target;

    public SlotComparator(int target) {
        this.target = target;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int first = (Integer) o1;
        int second = (Integer) o2;

        // Slots are laid out nine per row; target 20 gives column 2 and row 2, and slot 31 gives
        // column 4 and row 3.
        int targetColumn = target % 9;
        int targetRow = (target - targetColumn) / 9;

        int firstColumn = first % 9;
        int firstRow = (first - firstColumn) / 9;
        int secondColumn = second % 9;
        int secondRow = (second - secondColumn) / 9;

        double firstScore = SlotMath.score(firstColumn, firstRow, targetColumn, targetRow);
        double secondScore = SlotMath.score(secondColumn, secondRow, targetColumn, targetRow);

        // Ascending, so lower scores sort first.
        return Double.compare(firstScore, secondScore);
    }
}
