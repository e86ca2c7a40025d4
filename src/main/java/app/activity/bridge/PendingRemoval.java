package app.activity.bridge;

import androidx.annotation.NonNull;

import app.tasks2.OnCompleteListener;
import app.tasks2.Task;
import app.tasks2.TaskCompletionSource;

/**
 * A callback class that removes a completed task source from its parent {@link PendingRegistry}.
 */
public final class PendingRemoval implements OnCompleteListener {

  public final PendingRegistry container;

  public final TaskCompletionSource key;

  public PendingRemoval(
      final PendingRegistry registry,
      final TaskCompletionSource source
  ) {

    this.container = registry;

    this.key = source;

  }

  @Override
  public void onComplete(
      final @NonNull Task task
  ) {

    // Runs on any completion because the task is not inspected. Removing an absent key does
    // nothing, and cancelAll will not fail this source again.
    container.pendingApiCalls.remove(key);

  }

}
