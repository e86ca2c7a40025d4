package app.range;

import java.util.Iterator;

/** The ints from start to endInclusive by step; IntRange2 is its step-1 form. */
public class IntProgression implements Iterable<Integer> {
    public final int start;
    public final int endInclusive;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.start = start;
        this.endInclusive = endInclusive;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? start > endInclusive : start < endInclusive;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ProgressionIntIterator(start, endInclusive, step);
    }
}
