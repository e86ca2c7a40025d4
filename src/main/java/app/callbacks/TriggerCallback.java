/*
 * Single-method listener fired through onTrigger, with no arguments or result.
 */
package app.callbacks;

public interface TriggerCallback {
    void onTrigger();
}
