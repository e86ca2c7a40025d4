package app.activity.bridge;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.concurrent.atomic.AtomicReference;

import app.common.ApiConstants;
import app.resolution.ResolutionState;

/**
 * Dialog-backed lifecycle callback shared across threads, reporting connection results through
 * onResult and dropping queued work through cancelPending.
 */
public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {

	public AtomicReference<ConnectionOutcome> pendingResult;
	/**
	 * Volatile, so a change made on one thread is seen by the others without locking.
	 */
	public volatile boolean inProgress;
	public ResolutionState resolutionState;
	public ApiConstants client;

	public DialogLifecycleCallback(LifecycleFragment fragment) {
		super(fragment);
	}

	public abstract void onResult(ConnectionResult result, int code);

	public abstract void cancelPending();
}
