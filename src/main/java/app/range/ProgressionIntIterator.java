/*
 * Iterator over an arithmetic int sequence from first to last by step, including last. The flag
 * tells whether a value remains, and next is the value the following nextInt returns.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class ProgressionIntIterator extends IntIterator {
    public boolean hasNextFlag;
    public final int last;
    public int next;
    public final int step;

    public ProgressionIntIterator(int first, int last, int step2) {
        this.step = step2;
        this.last = last;
        boolean z = true;
        // A positive step needs first <= last, a negative one first >= last; e.g. 1 to 4 by -1 is
        // empty.
        if (step2 > 0) {
            if (first > last) {
                z = false;
            }
        } else if (first < last) {
            z = false;
        }
        this.hasNextFlag = z;
        this.next = this.hasNextFlag ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // On hitting last the flag drops rather than stepping, so last comes out once and the next
        // call throws.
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
