/*
 * Runs one of two deferred failure actions chosen by an integer code: code 0 fails a
 * MessengerClient with reason 2 and a disconnect message, and any other code fails a
 * TaskCompletionSource with a timeout IOException.
 */
package app.receiver;

import java.io.IOException;

import app.tasks2.TaskCompletionSource;

public final class CallbackRunnable implements Runnable{
    public final int code;
    public final Object target;

    @Override
    public final void run() {
        switch(this.code){
            case 0:
                final MessengerClient aConnectionClient;
                (aConnectionClient = (MessengerClient)this.target).fail(2, "Service disconnected");
                return;
            // Every nonzero code lands here, so the target must then be a TaskCompletionSource.
            default:
                final TaskCompletionSource<?> responseCallback = (TaskCompletionSource<?>) this.target;
                responseCallback.trySetException(new IOException("TIMEOUT"));
                return;
        }

    }

    public CallbackRunnable(Object target, int code) {
        super();
        this.code = code;
        this.target = target;
    }
}
