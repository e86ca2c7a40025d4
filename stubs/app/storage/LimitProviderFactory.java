package app.storage;

import app.supplier.Supplier;

/**
 * Stand-in for the transport runtime's provider of the event database's schema version: the
 * second schema (SchemaMigrationV2's payload encoding column).
 */
public final class LimitProviderFactory implements Supplier<Integer> {
    public static final class Holder {
        public static final LimitProviderFactory INSTANCE = new LimitProviderFactory();
    }

    @Override
    public Integer get() {
        return 2;
    }
}
