package kotlin.jvm.internal;

import java.util.NoSuchElementException;

import kotlin.collections.ShortIterator;

/**
 * Walks a short array from index 0 to its end. The array reference is kept as given, not copied.
 */
public final class ShortArrayWalker extends ShortIterator {
    public final short[] final_;
    public int super_;

    public ShortArrayWalker(short[] array) {
        this.final_ = array;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.super_ < this.final_.length;
    }

    @Override // kotlin.collections.ShortIterator
    public final short nextShort() {
        try {
            short[] values = this.final_;
            int current = this.super_;
            this.super_ = current + 1;
            return values[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the increment so the position stays at the array length, then report the
            // overrun the way the iterator contract expects.
            this.super_--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
