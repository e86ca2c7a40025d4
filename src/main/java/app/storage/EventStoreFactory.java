package app.storage;

import android.content.Context;

public final class EventStoreFactory implements m4.Provider {
    public final m4.Provider<Context> contextProvider;
    public final m4.Provider<Integer> limitProvider;
    public final m4.Provider<String> nameProvider;

    /**
     * Only the context is injected. The name and limit come from shared singleton factories.
     */
    public EventStoreFactory(m4.Provider contextProvider) {
        NameProviderFactory nameFactory = NameProviderFactory.Holder.INSTANCE;
        LimitProviderFactory limitFactory = LimitProviderFactory.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        nameProvider = nameFactory;
        limitProvider = limitFactory;
    }

    @Override
    public final Object get() {
        // Each call builds a new EventStoreSchema. The limit is unboxed, so a null Integer throws
        // NullPointerException.
        return new EventStoreSchema(contextProvider.get(), nameProvider.get(), limitProvider.get().intValue());
    }
}
