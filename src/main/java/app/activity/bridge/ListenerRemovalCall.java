/*
 * Call that removes a listener entry by key from the controller's listener map and completes a
 * Boolean task. When the key has no entry, it reports not best-effort and no required features,
 * and running it completes the task with false.
 */
package app.activity.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ClientFeatureInfo;
import app.tasks2.TaskCompletionSource;

public final class ListenerRemovalCall extends TaskApiCall<Boolean> {

	public final ListenerKey clientKey;

	@Override
	public final boolean isBestEffort(TaskController<?> controller) {
		if ((ScanBinding) (controller.listeners.get(this.clientKey)) != null) {
			throw null;
		} else
			return false;
	}

	@Override
	public final void notifyCompleted(@NonNull PendingRegistry registry, boolean completed) {}

	@Override
	@Nullable
	public final ClientFeatureInfo[] getRequiredFeatures(TaskController<?> controller) {
		if ((ScanBinding) (controller.listeners.get(this.clientKey)) != null) {
			throw null;
		} else
			return null;
	}

	@Override
	public final void doExecute(TaskController<?> controller) {

		// Uses remove rather than get, so the entry is dropped from the map before its value is
		// checked.
		if ((ScanBinding) (controller.listeners.remove(this.clientKey)) != null) {
			throw null;
		}

		// Reached only when no entry was mapped to the key, so the task result is false.
		this.completionSource.trySetResult(Boolean.FALSE);
	}

	public ListenerRemovalCall(ListenerKey clientKey, TaskCompletionSource<Boolean> taskCompletionSource) {
		super(taskCompletionSource);
		this.clientKey = clientKey;
	}
}
