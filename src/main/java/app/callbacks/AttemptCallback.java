/*
 * Single-method listener whose onAttempt takes no arguments and returns nothing.
 */
package app.callbacks;

public interface AttemptCallback {
    void onAttempt();
}
