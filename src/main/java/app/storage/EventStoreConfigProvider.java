/*
 * Supplies the shared default EventStoreConfig held in GetServiceRequest.defaultConfig; a single
 * provider instance is created on first use of ProviderHolder.
 */
package app.storage;

import app.supplier.Supplier;

import java.util.Objects;

public final class EventStoreConfigProvider implements Supplier {

    public static final class ProviderHolder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }

    @Override
    public final Object get() {
        EventStoreConfig defaultConfig = GetServiceRequest.defaultConfig;
        // Throws NullPointerException if the default was never set.
        Objects.requireNonNull(defaultConfig, "Cannot return null from a non-@Nullable @Provides method");
        return defaultConfig;
    }
}
