/*
 * Moves broadcast handling onto a one-thread background executor: onReceive calls goAsync and
 * queues a BroadcastRunnable holding the intent, context, ordered flag and pending result.
 * handleMessage acknowledges the intent's message id through ClientManager, runs the subclass's
 * handleIntent, then waits briefly for the acknowledgement before returning the handler's code.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.tasks2.Task;
import app.tasks2.TaskUtils;
import thread.DialogDismissListener;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Receiver that handles broadcasts on a background executor and acknowledges the message id
 * of each handled intent.
 */
public abstract class BroadcastHandler extends BroadcastReceiver {

  /**
   * {@link ExecutorService} to run {@link BroadcastReceiver#goAsync()} handlers on.
   *
   * <p>The core pool thread is terminated when no pending tasks remain for a minute.
   *
   * <p>The pool uses a {@link DialogDismissListener}.
   */
  public final ExecutorService executor;

  public BroadcastHandler() {
    // One thread over an unbounded queue, so broadcasts run one at a time in arrival order and are
    // never rejected.
    ThreadPoolExecutor threadPool =
        new ThreadPoolExecutor(
            1,
            1,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new DialogDismissListener("firebase-iid-executor"));
    // Lets the idle thread exit after 60 seconds instead of living as long as the receiver.
    threadPool.allowCoreThreadTimeOut(true);
    // Hides the ThreadPoolExecutor so its pool settings cannot be changed through a cast.
    executor = Executors.unconfigurableExecutorService(threadPool);
  }

  @WorkerThread
  public abstract int handleIntent(@NonNull Context context, @NonNull IntentParcelable intent);

  /** Hook for subclasses; does nothing by default. */
  @WorkerThread
  public void processExtras(@NonNull Bundle bundle) {}

  @Override
  public final void onReceive(@NonNull final Context context, @NonNull final Intent intent) {
    if (intent == null) {
      return;
    }
    final boolean isOrderedBroadcast = isOrderedBroadcast();
    final PendingResult pendingResult = goAsync();
    executor.execute(new BroadcastRunnable(this, intent, context, isOrderedBroadcast, pendingResult));
  }

  @WorkerThread
  public final int handleMessage(@NonNull final Context context, @NonNull final Intent intent) {
    final String stringExtra;
    Bundle extras;
    // Without extras nothing is acknowledged or handled, and 500 is returned.
    if (intent.getExtras() == null) {
      return 500;
    }
    stringExtra = intent.getStringExtra("google.message_id");
    final Task<Void> ackTask;
    // With no message id there is nothing to acknowledge, so an already completed task lets the
    // wait below return at once.
    if (TextUtils.isEmpty(stringExtra)) {
      ackTask = TaskUtils.forResult(null);
    } else {
      extras = new Bundle();
      extras.putString("google.message_id", stringExtra);
      ClientManager clientManager = ClientManager.getInstance(context);
      int id;
      // Reading and incrementing under the manager's lock gives concurrent callers distinct ids,
      // for example 7 then 8.
      synchronized (clientManager) {
        id = clientManager.nextId++;
      }
      ackTask = clientManager.send(new OneWayRequest(id, extras));
    }
    // The handler runs while the acknowledgement is in flight; the wait comes only afterwards.
    final int handleIntent = handleIntent(context, new IntentParcelable(intent));
    try {

      // Waits at most 1000 ms; a timeout, failure or interrupt still returns the handler's code.
      TaskUtils.await(
          ackTask, TimeUnit.SECONDS.toMillis(1L), TimeUnit.MILLISECONDS);

      return handleIntent;
    } catch (ExecutionException | InterruptedException | TimeoutException e) {
      // ack failures are ignored
      String value = String.valueOf(e);
      new StringBuilder(value.length() + 20);
    }


    return handleIntent;
  }
}
