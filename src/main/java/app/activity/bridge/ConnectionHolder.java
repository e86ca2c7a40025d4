package app.activity.bridge;

import app.connection.BaseServiceClient;

/**
 * Sign-out callback holding the controller whose client is disconnected by
 * {@link DisconnectRunnable}.
 */
public final class ConnectionHolder
    implements BaseServiceClient.ServiceSink {

  /**
   * DisconnectRunnable reads this controller's client at run time to disconnect it.
   */
  public final TaskController connection;

  /**
   * Creates a new instance.
   *
   * @param connection the held controller
   */
  public ConnectionHolder(
      final TaskController connection
  ) {
    this.connection = connection;
  }

}
