/*
 * Iterable run of longs from start to endInclusive with the step fixed at 1; iteration is handed
 * to LongProgressionIterator.
 */
package app.range;

import java.util.Iterator;

import app.marker.BaseMarker;

public class LongProgression implements Iterable<Long>, BaseMarker {
    public final long endInclusive;
    public final long start;
    public final long step;

    public LongProgression(long start2, long endInclusive2) {
        this.start = start2;
        // Last element reachable from start with the step
        this.endInclusive = start2 < endInclusive2 ? endInclusive2 - Math.floorMod(Math.floorMod(endInclusive2, 1L) - Math.floorMod(start2, 1L), 1L) : endInclusive2;
        this.step = 1;
    }

    @Override
    public final Iterator<Long> iterator() {
        return new LongProgressionIterator(this.start, this.endInclusive, this.step);
    }
}
