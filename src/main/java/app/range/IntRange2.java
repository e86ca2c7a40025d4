/*
 * Closed int range with step 1 on top of IntProgression, offering membership tests, boxed bound
 * accessors and value equality. Empty means start exceeds endInclusive; every empty range equals
 * every other and hashes to -1, keeping equals and hashCode consistent.
 */
package app.range;

public final class IntRange2 extends IntProgression implements ClosedRange<Integer> {
    public static final Companion EMPTY_RANGE_UNUSED = new Companion();
    public static final IntRange2 EMPTY = new IntRange2(1, 0);

    public static final class Companion {
    }

    public IntRange2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public final boolean contains(int value) {
        // Inclusive at both ends; for an empty range such as 1..0 no value passes both checks.
        return this.start <= value && value <= this.endInclusive;
    }

    @Override
    public final Integer getEndInclusive() {
        return Integer.valueOf(this.endInclusive);
    }

    @Override
    public final Integer getStart() {
        return Integer.valueOf(this.start);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange2)) {
            return false;
        }
        if (!isEmpty() || !((IntRange2) other).isEmpty()) {
            if (this.start != ((IntRange2) other).start || this.endInclusive != ((IntRange2) other).endInclusive) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2*31+5 = 67; overflow wraps silently.
        return (this.start * 31) + this.endInclusive;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
