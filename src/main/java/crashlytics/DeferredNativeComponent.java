/*
 * Stands in for a native component that may not exist yet. The constructor registers a callback on
 * the provider that stores the supplied component in delegate once it is available. Until then,
 * hasSession and isReady answer false and getSessionFile returns NO_OP. writeEvent instead hands a
 * PendingNativeEvent to the provider, so the write runs against the real component when it
 * arrives.
 */
package crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import app.supplier.SupplierCallbacks;

import provider.ProviderHolder;

import java.util.concurrent.atomic.AtomicReference;

import session.AdsBuilder;

public final class DeferredNativeComponent implements NativeComponent {
    public final SupplierCallbacks<NativeComponent> providerSupplier;
    /**
     * Null until the provider callback fires, so each query sees either nothing or the delivered
     * component.
     */
    public final AtomicReference<NativeComponent> delegate = new AtomicReference<>(null);
    public static final NoOpNativeFile NO_OP = new NoOpNativeFile();

    /**
     * The supplier must also be a ProviderHolder, or the cast here and in writeEvent throws
     * ClassCastException.
     */
    public DeferredNativeComponent(SupplierCallbacks<NativeComponent> providerSupplier) {
        this.providerSupplier = providerSupplier;
        ((ProviderHolder<NativeComponent>) providerSupplier)
                .register(supplier -> delegate.set(supplier.get()));
    }

    @Override
    public final void writeEvent(
            @NonNull String eventName,
            @NonNull String reportId,
            long now,
            @NonNull AdsBuilder additionalCustomKeys) {
        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
        ((ProviderHolder<NativeComponent>) providerSupplier)
                .register(new PendingNativeEvent(eventName, reportId, now, additionalCustomKeys));
    }

    @Override
    public final boolean hasSession(@NonNull String sessionId) {
        final NativeComponent nativeComponent = delegate.get();
        return nativeComponent != null && nativeComponent.hasSession(sessionId);
    }

    @Override
    @NonNull
    public final NativeFile getSessionFile(@NonNull String sessionId) {
        final NativeComponent nativeComponent = delegate.get();
        return nativeComponent == null ? NO_OP : nativeComponent.getSessionFile(sessionId);
    }

    @Override
    public final boolean isReady() {
        final NativeComponent nativeComponent = delegate.get();
        return nativeComponent != null && nativeComponent.isReady();
    }

    public static final class NoOpNativeFile implements NativeFile { }
}
