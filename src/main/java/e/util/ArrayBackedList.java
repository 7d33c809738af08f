/*
 * Read-only List view over an array. It keeps the array itself rather than a copy, so later
 * changes to the array show through the list.
 */
package e.util;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list interface over Java arrays.
 */
public final class ArrayBackedList<T> extends AbstractList<T> implements RandomAccess {

    private final T[] items;

    public ArrayBackedList(T[] items) {
        this.items = items;
    }

    @Override
    public boolean contains(Object o) {
        for (T item : items) {
            // Matches by reference only: an equal but distinct object gives false, while null
            // matches a null element.
            if (item == o) return true;
        }

        return false;
    }

    @Override
    public T get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException straight from the array.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

}
