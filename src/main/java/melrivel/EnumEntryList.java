/*
 * Fixed read-only list over an array of enum constants whose positions match their ordinals, which
 * is the order values() returns. Under that order, contains and indexOf avoid scanning: they look
 * only at the slot at the element's ordinal and compare by identity. Size and element access come
 * straight from the array.
 */
package melrivel;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntryList extends AbstractList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    // region: Collection
    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum enumElement) {
            // getOrNull returns null for an ordinal past the end, so a constant of another enum
            // gives false instead of throwing. Example: with entries {A, B}, a foreign constant
            // with ordinal 1 meets B, which is not identical, so the result is false.
            return !(ArraysKt.getOrNull(this.entries, enumElement.ordinal()) != enumElement);
        }
        return false;
    }
    // endregion

    // region: AbstractList
    @Override
    public final Object get(int index) {
        int length = this.entries.length;
        if (index < 0 || index >= length) {
            // Example message: index 5 on three entries reads "index: 5, size: 3".
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return this.entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Enum enumElement) {
            int ordinal = enumElement.ordinal();
            // The ordinal is the index only when the same object sits in that slot; otherwise the
            // result is -1.
            return (ArraysKt.getOrNull(this.entries, ordinal) == enumElement) ? ordinal : -1;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Each constant appears at most once, at its ordinal, so the first and last index
        // coincide.
        return indexOf(element);
    }
    // endregion
}
