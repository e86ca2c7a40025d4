/*
 * Listener for a no-argument completion signal and a four-value state change.
 */
package app.callbacks;

public interface StateListener {
    void onDone();

    void onStateChanged(boolean first, boolean second, String value, boolean third);
}
