/*
 * A read-only list view over an array of ByteString segments, stored together with an int
 * directory array. Its size and elements come straight from segments. contains, indexOf and
 * lastIndexOf answer false or -1 at once for arguments that are not ByteStrings, and otherwise use
 * the AbstractList search.
 */
package alrilin;

import kotlin.collections.AbstractList;
import okio.ByteString;

import java.util.RandomAccess;

public final class SegmentedByteString extends AbstractList implements RandomAccess {
    public final ByteString[] segments;
    public final int[] directory;

    public SegmentedByteString(ByteString[] segments, int[] directory) {
        super();
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int getSize() {
        // Size counts segments, not bytes.
        return this.segments.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof ByteString)) {
            return false;
        } else {
            return super.contains((ByteString) element);
        }
    }

    @Override
    public final Object get(int index) {
        // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return this.segments[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        } else {
            return super.indexOf((ByteString) element);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        } else {
            return super.lastIndexOf((ByteString) element);
        }
    }
}
