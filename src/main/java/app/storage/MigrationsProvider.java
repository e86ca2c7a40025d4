/*
 * Supplies the EventStoreSchema.schema value as-is; ConfigHolder keeps a single instance.
 */
package app.storage;

import app.supplier.Supplier;

public final class MigrationsProvider implements Supplier {

    public static final class ConfigHolder {
        public static final MigrationsProvider INSTANCE = new MigrationsProvider();
    }

    @Override
    public final Object get() {
        return EventStoreSchema.schema;
    }
}
