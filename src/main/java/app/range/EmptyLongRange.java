/*
 * Closed range of longs built on a step-1 LongProgression, with value equality. A range is empty
 * when start exceeds endInclusive, and isEmpty drives both equals and hashCode, so all empty
 * ranges compare equal and share one hash.
 */
package app.range;

public final class EmptyLongRange extends LongProgression implements ClosedRange {
    public static final Companion Companion = new Companion();
    /**
     * Shared empty instance, 1..0.
     */
    public static final EmptyLongRange EMPTY = new EmptyLongRange(1, 0);

    public EmptyLongRange(long start, long endInclusive) {
        super(start, endInclusive);
    }

    public static final class Companion {
    }

    @Override
    public final Comparable getEndInclusive() {
        return Long.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Long.valueOf(this.start);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof EmptyLongRange)) {
            return false;
        }
        // Bounds are compared only when at least one side is non-empty; e.g. 5..2 equals 1..0.
        if (!isEmpty() || !((EmptyLongRange) other).isEmpty()) {
            if (this.start != ((EmptyLongRange) other).start || this.endInclusive != ((EmptyLongRange) other).endInclusive) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Matches the equality rule: every empty range hashes to -1.
            return -1;
        }
        long j = this.start;
        // Folds 64 bits into 32 by XOR of the high and low halves, as Long.hashCode does.
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.endInclusive;
        return (i * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
