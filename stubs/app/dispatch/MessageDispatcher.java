package app.dispatch;

import android.os.Bundle;

/**
 * Stand-in for the analytics connector's listener, under the name the app's pieces use: receives
 * a message id (2: tracked event names, 3: a logged event) and its bundle.
 */
public interface MessageDispatcher {
    void dispatch(int id, Bundle message);
}
