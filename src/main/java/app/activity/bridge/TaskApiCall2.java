/*
 * Runs a ServiceTask against the controller's client and completes a TaskCompletionSource with its
 * result or failure. Registering with a PendingRegistry records the source with its completion
 * flag and attaches a PendingRemoval listener that runs once the task finishes. Feature queries
 * are answered from the ServiceTask, and the constructor rejects tasks marked featureRequired.
 */
package app.activity.bridge;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

import java.util.Objects;

import app.common.ClientFeatureInfo;
import app.tasks2.TaskCompletionSource;

public final class TaskApiCall2<ResultT> extends ApiCallWithFeatures {

	public final TaskCompletionSource<ResultT> completionSource;
	public final ServiceTask<com.google.android.gms.common.api.Api.AnyClient, ResultT> method;
	public final StatusExceptionMapper feature;

	@Override
	public final void setFailure(@NonNull Status status) {
		TaskCompletionSource<ResultT> completionSource = this.completionSource;
		Objects.requireNonNull(this.feature);
		// A status with a resolution becomes a ResolvableApiException, so the caller can start the
		// resolution. Any other status becomes a plain ApiException.
		completionSource.trySetException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
	}

	@Override
	public final void notifyCompleted(@NonNull PendingRegistry registry, boolean completed) {
		TaskCompletionSource<ResultT> completionSource = this.completionSource;
		// The source is put into the registry map before the listener is added, so the entry
		// exists whenever PendingRemoval runs.
		registry.pendingApiCalls.put(completionSource, completed);
		completionSource.task.addOnCompleteListener(new PendingRemoval(registry, completionSource));
	}

	@Override
	@Nullable
	public final ClientFeatureInfo[] getRequiredFeatures(TaskController<?> controller) {
		return this.method.features;
	}

	@Override
	public final boolean isBestEffort(TaskController<?> controller) {
		// The constructor rejects tasks with featureRequired set, so this was false when the call
		// was built.
		return this.method.featureRequired;
	}

	@Override
	public final void fail(@NonNull Exception exception) {
		this.completionSource.trySetException(exception);
	}

	@Override
	public final void execute(TaskController<?> controller) throws DeadObjectException {

		try {
			this.method.invoke(controller.client, this.completionSource);
		}
		catch (DeadObjectException deadObjectException) {
			// A dead connection is passed up to the caller instead of failing the task.
			throw deadObjectException;
		}
		catch (RemoteException remoteException) {
			// Any other remote failure becomes a Status with code 19 and is reported through
			// setFailure.
			this.setFailure(ApiCall.fromRemoteException(remoteException));
		}
		catch (RuntimeException runtimeException) {
			// Runtime errors from the task fail it directly, without mapping to a Status.
			this.completionSource.trySetException(runtimeException);
		}
	}

	public TaskApiCall2(ServiceTask method,
	                    TaskCompletionSource completionSource,
	                    StatusExceptionMapper feature) {
		// Every instance uses feature id 2.
		super(2);
		this.completionSource = completionSource;
		this.method = method;
		this.feature = feature;

		if (method.featureRequired)
			throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
	}
}
