/*
 * Tracks unfinished pending results and task sources, each with a flag, so they can all be failed
 * with one Status. cancelAll snapshots both maps, then fails every entry when cancelVital is set,
 * or otherwise only the entries flagged true.
 */
package app.activity.bridge;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.tasks2.TaskCompletionSource;

/**
 * Weakly tracks pending results and task sources so they can be failed with one status.
 */
public final class PendingRegistry {

  /**
   * Weak keys drop an entry once nothing else refers to its result, and the synchronized wrapper
   * guards single put and remove calls.
   */
  public final Map<BasePendingResult<?>, Boolean> pendingResults
      = Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());

  public final Map<TaskCompletionSource<?>, Boolean> pendingApiCalls
      = Collections.synchronizedMap(new WeakHashMap<TaskCompletionSource<?>, Boolean>());

  public final void cancelAll(
      final boolean cancelVital,
      final Status status
  ) {

    Map<BasePendingResult<?>, Boolean> resultsCopy;

    // The copy is taken under the map's own lock because iterating a synchronized map needs it.
    // Failing entries from the copy also lets completion callbacks such as PendingRemoval remove
    // entries while the loop runs.
    synchronized (pendingResults) {

      resultsCopy = new HashMap<>(pendingResults);

    }

    Map<TaskCompletionSource<?>, Boolean> taskApiCallsCopy;

    synchronized (pendingApiCalls) {

      taskApiCallsCopy = new HashMap<>(pendingApiCalls);

    }

    for (Map.Entry<BasePendingResult<?>, Boolean> clientApiCallMapEntry : resultsCopy.entrySet()) {

      // For example, with entries {A: true, B: false}, cancelAll(false, s) fails only A, while
      // cancelAll(true, s) fails both.
      if (cancelVital || clientApiCallMapEntry.getValue()) {

        clientApiCallMapEntry.getKey().forceFailureUnlessReady(status);

      }

    }

    for (Map.Entry<TaskCompletionSource<?>, Boolean> clientTaskApiCallMapEntry : taskApiCallsCopy.entrySet()) {

      if (cancelVital || clientTaskApiCallMapEntry.getValue()) {

        clientTaskApiCallMapEntry.getKey().trySetException(new ApiException(status));

      }

    }

  }
}
