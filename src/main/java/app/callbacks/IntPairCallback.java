/*
 * Single-method listener that receives two int values in one onPair call.
 */
package app.callbacks;

public interface IntPairCallback {
    void onPair(int first, int second);
}
