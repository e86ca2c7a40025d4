package app.messaging;

/**
 * Stand-in for the analytics connector's listener types, under the name the app's pieces use: the
 * listener an event registration holds (a MessageDispatcher receives the events).
 */
public interface MessageCallback {
    interface Options {
    }
}
