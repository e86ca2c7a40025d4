package storage;

import app.time.Clock;
import config.StoreSettings;

/**
 * The event store's database side as its callbacks see it: a function the store runs on its
 * database, one (name, value) entry of an event's metadata, the store's settings and its clock.
 */
public class EventStore {
    public static final StoreSettings SETTINGS = new StoreSettings();

    /** Run by the store on its database (or on a cursor it opened); the result goes back to it. */
    public interface DatabaseFunction {
        Object apply(Object arg);
    }

    /** One metadata entry of a stored event. */
    public static final class Entry {
        public final String name;
        public final String value;

        public Entry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public final Clock clock;

    public EventStore(Clock clock) {
        this.clock = clock;
    }
}
