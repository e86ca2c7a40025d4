package app.activity.bridge;

import com.google.android.gms.common.ConnectionResult;

/**
 * A runnable which handles a reported connection result on the manager's handler.
 */
public final class ConnectionFailedRunnable implements Runnable {

  public final SignInConnection signInConnection;

  public final ConnectionResult result;

  @Override
  public void run() {

    TaskController connectionHolder = (TaskController) signInConnection.manager.controllers.get(signInConnection.apiKey);

    // With no controller left for the key, the result is dropped.
    if (connectionHolder == null) return;

    // Only a successful result goes on to sign-in; any other is passed straight to
    // fail.
    if (result.isSuccess()) {

      signInConnection.signInRequested = true;

      // When the client needs sign-in, the stored accessor and scopes are passed only when
      // pendingClient is set; otherwise nothing happens.
      if (signInConnection.client.requiresAccount()) {

        if (signInConnection.signInRequested)
          if (signInConnection.pendingClient != null)
            signInConnection.client.getRemoteService(
                signInConnection.pendingClient,
                signInConnection.scopes
            );

      } else {

        try {

          // Otherwise passes no accessor and the client's own scope set.
          signInConnection.client.getRemoteService(null, signInConnection.client.getRequiredScopes());

        }

        catch (SecurityException e) {
          // An exception occurred while connecting to broker
          signInConnection.client.if_("Failed to get service from broker.");
          // The failure is reported with a new result of code 10 instead of the incoming one.
          connectionHolder.fail(new ConnectionResult(10, null, null), null);
        }

      }

    } else {

      // Report the unsuccessful result.
      connectionHolder.fail(result, null);

    }

  }

  public ConnectionFailedRunnable(
      final SignInConnection signInConnection,
      final ConnectionResult result
  ) {

    this.signInConnection = signInConnection;

    this.result = result;

  }
}
