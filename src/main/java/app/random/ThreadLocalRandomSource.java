/*
 * Kotlin Random backed by ThreadLocalRandom, looked up again on each call so every thread draws
 * from its own generator without locking.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public final long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public final long nextLong(long from,
                               long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final Random getImpl() {
        // This is the calling thread's instance, so it should not be passed to other threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    @Override
    public final double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public final int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
