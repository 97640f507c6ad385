package app.core;

/**
 * A piece of method code at offset (originalOffset when first laid out). When the code at from
 * moves to to, the positions after from move with it; a position at from itself moves only when
 * inclusive is set.
 */
abstract class CodeSegment {
    int offset;
    final int originalOffset;

    CodeSegment(int offset) {
        this.offset = offset;
        this.originalOffset = offset;
    }

    private static int moved(int position, int from, int to, boolean inclusive) {
        return position > from || inclusive && position == from ? position + to - from : position;
    }

    void rebase(int from, int to, boolean inclusive) {
        offset = moved(offset, from, to, inclusive);
    }

    /** The jump target, relative to base, that the same code has after the move. */
    static int adjust(int base, int target, int from, int to, boolean inclusive) {
        return moved(base + target, from, to, inclusive) - moved(base, from, to, inclusive);
    }
}
