/*
 * Registers an EventTrackingListener with the hub on construction and holds its dispatch target
 * and the event-name set, which starts empty, so nothing is forwarded until names are added.
 */
package app.analytics.events;

import app.analytics.events.EventHub;
import app.messaging.MessageCallback;

import java.util.HashSet;

public final class EventBridge {

  public final MessageCallback.Options listener;
  public final HashSet allowedEvents;

  public EventBridge(EventHub hub,
                     MessageCallback.Options listener) {
    this.listener = listener;
    hub.registerListener(new EventTrackingListener(this));
    this.allowedEvents = new HashSet();
  }
}
