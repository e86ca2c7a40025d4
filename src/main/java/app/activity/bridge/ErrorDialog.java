/*
 * Declares no members, so it behaves exactly like DialogLifecycleCallback.
 */
package app.activity.bridge;

public final class ErrorDialog extends DialogLifecycleCallback {
}
