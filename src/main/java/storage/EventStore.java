package storage;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;

import app.time.Clock;
import config.StoreSettings;

/**
 * The event store's database side as its callbacks see it: a function the store runs on its
 * database, one (name, value) entry of an event's metadata, the store's settings and its clock, the
 * default encoding, and a run of a function over a cursor that is closed after.
 */
public class EventStore {
    public static final StoreSettings SETTINGS = new StoreSettings();

    /** The encoding an event is stored with when it names none. */
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    /** Runs the function on the cursor, then closes the cursor. */
    public static Object withCursor(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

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
