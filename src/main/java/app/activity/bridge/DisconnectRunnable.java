package app.activity.bridge;

import com.google.android.gms.common.api.ClientApi.Client;

/**
 * Disconnects the client of the held connection because it was signed out.
 */
public final class DisconnectRunnable implements Runnable {

  public final ConnectionHolder holder;

  @Override
  public void run() {

    // The client is read from the holder's controller when the runnable runs, not when it is
    // constructed.
    Client client = holder.connection.client;

    client.if_(client.getClass().getName().concat(" disconnecting because it was signed out."));

  }

  public DisconnectRunnable(
      final ConnectionHolder connectionHolder
  ) {
    this.holder = connectionHolder;
  }
}
