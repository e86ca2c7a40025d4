/*
 * Runs one of three deferred actions chosen by an integer code: code 0 fails a MessengerClient
 * still in state 1 with a binding timeout, code 1 reports a ConnectionResult with status 4 to a
 * ConnectionManager's sign-in callbacks, and any other code cancels a FailureListener's pending
 * listener.
 */
package app.receiver;

import com.google.android.gms.common.ConnectionResult;

import app.activity.bridge.ConnectionManager;
import app.activity.bridge.SignInConnection;
import app.activity.bridge.WorkerThreadOnly;
import app.tasks2.Cancelable;
import app.tasks2.FailureListener;

public final class TaskRunnable implements Runnable{
    public final int code;
    public final Object target;

    @Override
    public final void run() {
        switch (this.code) {
            case 0:
                final MessengerClient messengerClient = (MessengerClient) this.target;
                // Checking state under the client's monitor keeps another thread from changing it
                // between the check and fail; in any other state the timeout does nothing.
                synchronized (messengerClient) {
                    if (messengerClient.state == 1) {
                        messengerClient.fail(1, "Timed out while binding");
                    }
                    return;
                }
            case 1:
                WorkerThreadOnly callbacks = ((ConnectionManager) this.target).callbacks;
                ConnectionResult result = new ConnectionResult(4, null, null);
                ((SignInConnection) callbacks).handleSignInFailure(result);
                return;
            default:
                final FailureListener layoutTimer = (FailureListener) this.target;
                // The listener is read and cancelled under the listener's own lock, and a null
                // listener is skipped.
                synchronized (layoutTimer.lock) {
                    Cancelable listener = layoutTimer.listener;
                    if (listener != null) {
                        listener.cancel();
                    }
                    return;
                }
        }
    }
    public TaskRunnable(Object target, int code) {
        super();
        this.code = code;
        this.target = target;
    }
}
