package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the transport runtime's event-store schema (its SQLite helper and the list of its
 * schema steps), under the name the app's event-store pieces use: called members only.
 */
public final class EventStoreSchema {
    /** The events table that the schema steps alter. */
    public static final String tableName = "events";
    /** Run after the metrics tables are made: starts the metrics state with no upload yet. */
    public static final String SCHEMA_SQL = "INSERT INTO global_log_event_state VALUES (0)";
    /** The schema steps in order; none is registered here. */
    public static final List<SchemaMigration> schema = new ArrayList<>();

    /** One schema step: a step that makes tables or one that alters them. */
    public interface SchemaMigration {
        default void createSchema(SQLiteDatabase database) {
        }

        default void migrate(SQLiteDatabase database) {
        }
    }

    public final Context context;
    public final String name;
    public final int version;

    public EventStoreSchema(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
