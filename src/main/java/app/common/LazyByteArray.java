/*
 * Subclasses supply computeBytes. getBytes returns the cached array while it is still reachable,
 * and otherwise recomputes and re-caches it.
 */
package app.common;

import java.lang.ref.WeakReference;

public abstract class LazyByteArray extends FixedLengthBytes {

    /**
     * Its get() returns null, so the first getBytes call always computes.
     */
    public static final WeakReference<byte[]> emptyRef = new WeakReference<>(null);
    // Computed bytes are kept only weakly and rebuilt once collected
    public WeakReference<byte[]> cached = emptyRef;

    public LazyByteArray(byte[] bytes) {
        super(bytes);
    }

    public abstract byte[] computeBytes();

    @Override
    public final byte[] getBytes() {
        // Holding the instance lock means concurrent callers share one computed array.
        synchronized (this) {
            byte[] bytes = cached.get();
            if (bytes == null) {
                bytes = computeBytes();
                cached = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }
}
