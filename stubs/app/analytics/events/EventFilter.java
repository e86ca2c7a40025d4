package app.analytics.events;

import java.util.HashSet;

/**
 * Stand-in for the analytics connector's list of event names that are never passed on to its
 * listeners; no measurement SDK runs here, so the set is empty.
 */
public final class EventFilter {
    public static final HashSet<String> excludedEvents = new HashSet<>();
}
