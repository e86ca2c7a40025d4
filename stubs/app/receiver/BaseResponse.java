package app.receiver;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzq;

import app.tasks2.TaskCompletionSource;

/**
 * Stand-in for Play services cloud messaging's request base (not served): a request id, a kind,
 * the data to send, and the task that its reply or failure completes.
 */
public abstract class BaseResponse<T> {

    public final int what;

    public final int type;

    public final Bundle data;

    public final TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();

    public BaseResponse(int what, int type, Bundle data) {
        this.what = what;
        this.type = type;
        this.data = data;
    }

    /** Whether the reply carries only an acknowledgement. */
    public abstract boolean needsAck();

    /** Handles the reply's data. */
    public abstract void handleResponse(Bundle data);

    public final void setResult(T result) {
        completionSource.setResult(result);
    }

    public final void fail(zzq failure) {
        completionSource.setException(failure);
    }
}
