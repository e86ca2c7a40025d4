/*
 * Base for calls sent to a connected client, tagged with a fixed feature id. Subclasses supply the
 * hooks for running a call, reporting a failure status, failing with an exception and recording
 * completion.
 */
package app.activity.bridge;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {

	public final int featureId;

	public abstract void setFailure(@NonNull Status status);

	public abstract void execute(TaskController<?> controller) throws DeadObjectException;

	public abstract void notifyCompleted(@NonNull PendingRegistry registry, boolean completed);

	public abstract void fail(@NonNull Exception exception);

	public static Status fromRemoteException(RemoteException remoteException) {
		// Builds a Status with the fixed code 19 whose message is the exception's simple class
		// name, a colon and its localized message.
		return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage());
	}

	public ApiCall(int featureId) {
		this.featureId = featureId;
	}
}
