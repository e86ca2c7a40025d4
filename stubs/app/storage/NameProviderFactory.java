package app.storage;

import app.supplier.Supplier;

/** Stand-in for the transport runtime's provider of the event database's file name. */
public final class NameProviderFactory implements Supplier<String> {
    public static final class Holder {
        public static final NameProviderFactory INSTANCE = new NameProviderFactory();
    }

    @Override
    public String get() {
        return "transport_events.db";
    }
}
