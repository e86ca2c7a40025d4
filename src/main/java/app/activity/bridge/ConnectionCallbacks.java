/*
 * Declares callbacks for a completed connection and for a suspension with an int reason.
 */
package app.activity.bridge;

public interface ConnectionCallbacks {

  void onConnectionSuspended(int reason);

  void onConnected();
}
