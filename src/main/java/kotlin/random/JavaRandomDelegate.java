package kotlin.random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every draw is delegated to the java.util.Random from getImpl, so sequences follow that
 * generator.
 */
public abstract class JavaRandomDelegate extends Random {
    public abstract java.util.Random getImpl();

    // Top bitCount bits of a random int; 0 when bitCount is 0.
    @Override // kotlin.random.Random
    public int nextBits(int bitCount) {
        // Java uses only five bits of a shift count, so a shift by 32 acts as 0. The sign of
        // -bitCount gives an all-ones mask for 1..32 and zero for 0; bitCount 4 yields 0..15.
        return ((-bitCount) >> 31) & (getImpl().nextInt() >>> (32 - bitCount));
    }

    @Override // kotlin.random.Random
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override // kotlin.random.Random
    public byte[] nextBytes(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        getImpl().nextBytes(array);
        return array;
    }

    @Override // kotlin.random.Random
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override // kotlin.random.Random
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override // kotlin.random.Random
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override // kotlin.random.Random
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override // kotlin.random.Random
    public int nextInt(int bound) {
        // java.util.Random rejects a bound of zero or less with IllegalArgumentException.
        return getImpl().nextInt(bound);
    }
}
