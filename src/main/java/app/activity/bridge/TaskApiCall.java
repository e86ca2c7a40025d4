/*
 * Adapts a call so its outcome reaches a TaskCompletionSource: subclasses implement doExecute, and
 * execute runs it and turns thrown exceptions into task failures.
 */
package app.activity.bridge;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.tasks2.TaskCompletionSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class TaskApiCall<T> extends ApiCallWithFeatures {
  /**
   * Receives the results of this call.
   */
  public final TaskCompletionSource<T> completionSource;

  public TaskApiCall(TaskCompletionSource<T> completionSource) {
    super(4);
    this.completionSource = completionSource;
  }

  /**
   * Does the work of the call; results go to {@link #completionSource}.
   */
  public abstract void doExecute(TaskController<?> controller);

  @Override
  public final void setFailure(@NonNull Status status) {
    completionSource.trySetException(new ApiException(status));
  }

  @Override
  public final void fail(@NonNull Exception e) {
    completionSource.trySetException(e);
  }

  @Override
  public final void execute(TaskController<?> controller) throws DeadObjectException {
    try {
      // never runs; lets the checked catches below compile
      if (false) {
        throw (DeadObjectException) null;
      }
      doExecute(controller);
    } catch (DeadObjectException e) {
      setFailure(ApiCall.fromRemoteException(e));
      throw e;
    } catch (RemoteException e) {
      // Other remote errors and runtime exceptions only fail the task; a RuntimeException is
      // stored as is, not wrapped in ApiException.
      setFailure(ApiCall.fromRemoteException(e));
    } catch (RuntimeException e) {
      completionSource.trySetException(e);
    }
  }
}
