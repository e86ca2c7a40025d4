package provider;

import app.supplier.Supplier;
import app.supplier.SupplierCallbacks;

/**
 * A supplier that may be provided later, once. Consumers registered before that are kept in one
 * chained consumer and called when it is provided (see the providing runnable, case 1 of
 * androidx.core.location's merged runnable); consumers registered after are called at once.
 */
public final class ProviderHolder<T> implements SupplierCallbacks<T> {
    public SupplierCallbacks.ResultConsumer<T> pendingConsumer = supplier -> { };
    public volatile Supplier<T> provided = (Supplier<T>) (Supplier<?>) ProviderState.NOT_PROVIDED;

    public void register(SupplierCallbacks.ResultConsumer<T> consumer) {
        Supplier<T> current = provided;
        if (current != ProviderState.NOT_PROVIDED) {
            consumer.accept(current);
            return;
        }
        Supplier<T> now;
        synchronized (this) {
            now = provided;
            if (now == ProviderState.NOT_PROVIDED) {
                SupplierCallbacks.ResultConsumer<T> before = pendingConsumer;
                pendingConsumer = supplier -> {
                    before.accept(supplier);
                    consumer.accept(supplier);
                };
                return;
            }
        }
        consumer.accept(now);
    }
}
