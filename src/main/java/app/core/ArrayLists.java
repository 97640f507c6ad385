/*
 * Converts arrays into mutable ArrayLists, boxing ints where needed.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Arrays as growable lists.
 */
final class ArrayLists {
    private ArrayLists() {
    }

    static <T> List<T> asList(T[] items) {
        // Copying into an ArrayList lets the list grow, which the fixed-size Arrays.asList view
        // does not allow.
        return new ArrayList<>(Arrays.asList(items));
    }

    static List<Integer> boxed(int[] values) {
        return Arrays.stream(values).boxed().collect(Collectors.toCollection(ArrayList::new));
    }
}
