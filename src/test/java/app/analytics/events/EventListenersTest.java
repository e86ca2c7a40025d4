package app.analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.MessageDispatcher;
import app.messaging.MessageCallback;

@RunWith(RobolectricTestRunner.class)
public class EventListenersTest {

    @Test
    public void loggedEventsSkipCrashesAndTrackedEventsOnlyTheirNames() {
        List<EventHub.EventListener> listeners = new ArrayList<>();
        EventHub hub = listeners::add;
        Listener logged = new Listener();
        Listener tracked = new Listener();
        new ListenerRegistration(hub, logged);
        EventBridge bridge = new EventBridge(hub, tracked);
        bridge.allowedEvents.add("purchase");
        Bundle params = new Bundle();

        for (EventHub.EventListener l : listeners) {
            l.onEvent("crash", "purchase", params, 1L);
            l.onEvent(null, "purchase", params, 2L);
            l.onEvent("app", "screen_view", params, 3L);
        }

        // The logging listener drops crash and source-less events; the tracking one looks only at
        // the name, so it passes both purchases and drops screen_view.
        assertEquals(List.of(3), logged.ids);
        Bundle event = logged.messages.get(0);
        assertEquals("screen_view", event.getString("name"));
        assertEquals(3L, event.getLong("timestampInMillis"));
        assertSame(params, event.getBundle("params"));
        assertEquals(List.of(2, 2), tracked.ids);
        assertEquals("purchase", tracked.messages.get(0).getString("events"));
    }

    static final class Listener implements MessageCallback.Options, MessageDispatcher {
        final List<Integer> ids = new ArrayList<>();
        final List<Bundle> messages = new ArrayList<>();

        @Override
        public void dispatch(int id, Bundle message) {
            ids.add(id);
            messages.add(message);
        }
    }
}
