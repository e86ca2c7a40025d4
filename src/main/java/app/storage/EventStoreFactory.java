/*
 * Supplier that builds an EventStoreSchema from a context supplier passed in, plus name and limit
 * suppliers taken from shared factory singletons.
 */
package app.storage;

import android.content.Context;

import app.supplier.Supplier;

public final class EventStoreFactory implements Supplier {
    public final Supplier<Context> contextProvider;
    public final Supplier<Integer> limitProvider;
    public final Supplier<String> nameProvider;

    public EventStoreFactory(Supplier contextProvider) {
        NameProviderFactory nameFactory = NameProviderFactory.Holder.INSTANCE;
        LimitProviderFactory limitFactory = LimitProviderFactory.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        nameProvider = nameFactory;
        limitProvider = limitFactory;
    }

    @Override
    public final Object get() {
        // Each call builds a separate schema object, since nothing is cached, and the Integer
        // limit is unboxed with intValue.
        return new EventStoreSchema(contextProvider.get(), nameProvider.get(), limitProvider.get().intValue());
    }
}
