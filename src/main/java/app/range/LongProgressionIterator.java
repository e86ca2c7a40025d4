/*
 * Iterator over an arithmetic long sequence, walking from first toward last by step and yielding
 * last as the final element. hasNextFlag records whether a value remains; next holds the value to
 * hand out.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    public boolean hasNextFlag;
    public final long last;
    public long next;
    public final long step;

    public LongProgressionIterator(long first, long last2, long step2) {
        this.step = step2;
        this.last = last2;
        boolean z = true;
        // Empty when first lies beyond last in the step's direction, e.g. 5 to 1 with step 1.
        if (step2 > 0) {
            if (first > last2) {
                z = false;
            }
        } else if (first < last2) {
            z = false;
        }
        this.hasNextFlag = z;
        this.next = this.hasNextFlag ? first : last2;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public final long nextLong() {
        long value = this.next;
        // Reaching last clears the flag instead of advancing, so last is returned once and a
        // further call throws.
        if (value == this.last) {
            if (this.hasNextFlag) {
                this.hasNextFlag = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return value;
    }
}
