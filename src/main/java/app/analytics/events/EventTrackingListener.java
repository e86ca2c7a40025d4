/*
 * Forwards only the event names found in the bridge's allowedEvents to its listener as message 2,
 * with a bundle that holds just the name under "events".
 */
package app.analytics.events;

import android.os.Bundle;

import app.dispatch.MessageDispatcher;
import app.analytics.events.EventHub;

import java.util.HashSet;

import kotlinx.coroutines.DislikeDialog;

public final class EventTrackingListener
  implements EventHub.EventListener {

  public final EventBridge bridge;

  public EventTrackingListener(EventBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public final void onEvent(String source,
                            String eventName,
                            Bundle params,
                            long timestamp) {
    if (!bridge.allowedEvents.contains(eventName)) {
      return;
    }

    Bundle eventBundle = new Bundle();
    HashSet excluded = EventFilter.excludedEvents;
    // Uses the name mapped by DislikeDialog.measurementEventName when one exists, otherwise the
    // raw event name.
    String mappedName = DislikeDialog.measurementEventName(eventName);
    eventBundle.putString("events", mappedName != null ? mappedName : eventName);

    ((MessageDispatcher) bridge.listener).dispatch(2, eventBundle);
  }
}
