/*
 * Keeps the dispatch target and, on construction, registers an EventLogListener on the hub that
 * sends events to it.
 */
package app.analytics.events;

import app.analytics.events.EventHub;
import app.messaging.MessageCallback;

public final class ListenerRegistration {

  public final MessageCallback.Options listener;

  public ListenerRegistration(EventHub hub, MessageCallback.Options listener) {
    this.listener = listener;
    hub.registerListener(new EventLogListener(this));
  }
}
