/*
 * Rebuilds the dropped-event tables as a schema migration step: both tables are dropped if
 * present, recreated empty, and then the shared schema SQL from EventStoreSchema runs on the same
 * database.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

public final class ConnectionFailedWrapper implements EventStoreSchema.SchemaMigration {
    public static final ConnectionFailedWrapper INSTANCE = new ConnectionFailedWrapper();

    @Override
    public final void createSchema(SQLiteDatabase database) {
        String sql;
        sql = EventStoreSchema.SCHEMA_SQL;
        // Dropping first lets this run even where either table exists, but any stored counts and
        // upload time are lost.
        database.execSQL("DROP TABLE IF EXISTS log_event_dropped");
        database.execSQL("DROP TABLE IF EXISTS global_log_event_state");
        // The composite key keeps one row per log source and reason pair.
        database.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,reason INTEGER NOT NULL,events_dropped_count BIGINT NOT NULL,PRIMARY KEY(log_source, reason))");
        database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        database.execSQL(sql);
    }
}
