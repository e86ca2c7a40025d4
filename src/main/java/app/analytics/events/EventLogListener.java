/*
 * Forwards hub events to the registration's listener as message 3. Events with no source, events
 * from the "crash" source and events named in EventFilter.excludedEvents are skipped.
 */
package app.analytics.events;

import android.os.Bundle;

import app.dispatch.MessageDispatcher;
import app.analytics.events.EventHub;

public final class EventLogListener
  implements EventHub.EventListener {

  public final ListenerRegistration registration;

  public EventLogListener(ListenerRegistration registration) {
    this.registration = registration;
  }

  @Override
  public final void onEvent(String source,
                            String eventName,
                            Bundle params,
                            long timestamp) {
    if (source == null || source.equals("crash")) {
      return;
    }

    if (EventFilter.excludedEvents.contains(eventName)) {
      return;
    }

    // The bundle carries the name, the timestamp in milliseconds and the original params bundle as
    // given.
    Bundle eventBundle = new Bundle();
    eventBundle.putString("name", eventName);
    eventBundle.putLong("timestampInMillis", timestamp);
    eventBundle.putBundle("params", params);

    ((MessageDispatcher) registration.listener).dispatch(3, eventBundle);
  }
}
