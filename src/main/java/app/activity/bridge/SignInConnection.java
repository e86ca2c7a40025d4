/*
 * Holds the sign-in state for one client and its ApiKey: the account accessor, the scopes and
 * whether sign-in was requested. onConnectionFailed hands each result to a
 * ConnectionFailedRunnable on the manager's handler. That runnable either asks the client for its
 * remote service or fails the controller. handleSignInFailure is meant for the handler thread; it
 * logs through the client and then fails the controller registered under the same key.
 */
package app.activity.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.ClientApi.Client;

import java.util.Set;

import app.connection.AccountAccessor;
import app.connection.BaseServiceClient;
import app.connection.Preconditions;

/**
 * An implementation of the brokered sign-in flow.
 */
public final class SignInConnection
    implements BaseServiceClient.ConnectionFailedListener, WorkerThreadOnly {


  public final MessageHandlerHolder manager;

  public final Client client;

  public final ApiKey<?> apiKey;

  public @Nullable AccountAccessor pendingClient;

  public @Nullable Set<Scope> scopes;

  public boolean signInRequested;


  @Override
  public void onConnectionFailed(final @NonNull ConnectionResult result) {
    // Posting defers the work to the handler's thread, where the controllers map and this object's
    // mutable fields are read.
    manager.handler.post(new ConnectionFailedRunnable(this, result));
  }

  @WorkerThread
  public final void handleSignInFailure(
      final ConnectionResult result
  ) {

    MessageHandlerHolder gm = manager;

    TaskController apiTaskController = (TaskController) gm.controllers.get(apiKey);

    // If no controller is registered for the key, the failure is dropped without logging.
    if (apiTaskController == null) return;

    // Precondition: this must run on the controller manager's handler thread.
    Preconditions.checkHandlerThread(apiTaskController.manager.handler);

    Client connection = apiTaskController.client;
    String name = connection.getClass().getName();
    String valueOf = String.valueOf(result);
    int resultLen = name.length();
    int resultValueLen = valueOf.length();
    // 25 is the length of the fixed text, "onSignInFailed for " (19) plus " with " (6). For a
    // 30-character class name and a 40-character result this reserves 95 characters.
    StringBuilder sb = new StringBuilder(resultLen + 25 + resultValueLen);
    sb.append("onSignInFailed for ").append(name).append(" with ").append(valueOf);

    connection.if_(sb.toString());

    apiTaskController.fail(result, null);

  }

  public SignInConnection(
      final MessageHandlerHolder manager,
      final Client client,
      final ApiKey<?> apiKey
  ) {

    this.manager = manager;

    // Nothing is stored at the start. ConnectionFailedRunnable passes pendingClient and scopes
    // only once pendingClient is non-null.
    this.pendingClient = null;

    this.scopes = null;

    this.signInRequested = false;

    this.client = client;

    this.apiKey = apiKey;

  }
}
