package io.reactivex.internal.util;


/**
 * An open-addressing Object hashing set.
 *
 * @param <T> the value type, non-null
 */
public final class ObjectHashSet<T> {
    public int mask, maxSize, size;

    public T[] keys;

    public ObjectHashSet() {
        // The capacity must stay a power of two so that masking can replace a modulo. For 16 slots
        // the mask is 15 and the set grows at 12 entries.
        int capacity = Pow2.roundToPowerOfTwo(16);
        mask = capacity - 1;
        maxSize = (int)(capacity * 0.75f);
        keys = (T[])new Object[capacity];
    }

    /**
     * Adds the key unless an equal one is already stored, and returns false for a duplicate. The
     * key must be non-null because its hashCode is called.
     */
    public final boolean add(T key) {
        T[] keys = this.keys;
        int mask = this.mask;
        int pos = mix(key.hashCode()) & mask;
        T curr = keys[pos];
        if (curr != null) {
            do {
                // Already present, so we don't double up
                if (curr.equals(key)) {
                    return false;
                }
                // Linear probing; the mask wraps the index from the last slot back to 0.
                pos = (pos + 1) & mask;
                curr = keys[pos];
            } while (curr != null);
        }
        keys[pos] = key;
        size++;
        // Growing doubles the table. For example, 16 slots become 32 with mask 31 and a new
        // threshold of 24.
        if (size >= maxSize) {
            keys = this.keys;
            int index = keys.length;
            int newLength = index << 1;
            T[] newKeys = (T[])new Object[newLength];
            mask = newLength - 1;
            // Walks the old array from the end and takes exactly size non-null entries. Each one is
            // placed again using the new mask.
            for (int i = size; i-- != 0; ) {
                do {
                    index--;
                } while (keys[index] == null);
                pos = mix(keys[index].hashCode()) & mask;
                if (newKeys[pos] != null) {
                    do {
                        pos = (pos + 1) & mask;
                    } while (newKeys[pos] != null);
                }
                newKeys[pos] = keys[index];
            }
            this.mask = mask;
            maxSize = (int)(newLength * 0.75f);
            this.keys = newKeys;
        }
        return true;
    }

    public static int mix(int x) {
        // Mixes the hash by multiplication, then folds the high 16 bits into the low ones so a
        // small mask still depends on them.
        x *= -1640531527;
        return x ^ (x >>> 16);
    }

    /**
     * Removes the entry at pos, which must hold a stored key in this array with this mask. It
     * shifts later entries of the same probe run back so that lookups never stop early at a gap.
     */
    public final void removeEntry(int pos, Object[] keys, int mask) {
        size--;
        for (; ; ) {
            int slot;
            for (slot = pos + 1; ; slot++) {
                slot = (slot) & mask;
                Object candidate = keys[slot];
                if (candidate == null) {
                    keys[pos] = null;
                    return;
                }
                int ideal = mix(candidate.hashCode()) & mask;
                // A candidate stays put while its ideal slot lies cyclically after pos and up to
                // slot. Otherwise it may move back into pos.
                if (pos <= slot ? (pos >= ideal || ideal > slot) : (pos >= ideal && ideal > slot)) {
                    break;
                }
            }

            keys[pos] = keys[slot];
            pos = slot;
        }
    }
}
