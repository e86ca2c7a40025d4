/*
 * Adds a nullable TEXT column payload_encoding to the events table; existing rows read it as NULL.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaMigrationV2 implements EventStoreSchema.SchemaMigration {
    public static final SchemaMigrationV2 INSTANCE = new SchemaMigrationV2();

    @Override
    public final void migrate(SQLiteDatabase database) {
        String tableName = EventStoreSchema.tableName;
        // Running it a second time fails, since SQLite rejects adding a column that already
        // exists.
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
