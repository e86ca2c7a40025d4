/*
 * Captures one event write as a consumer registered with a provider, replaying the stored values
 * on the component once it is supplied.
 */
package crashlytics;

import app.supplier.Supplier;
import app.supplier.SupplierCallbacks;

import session.AdsBuilder;

public final class PendingNativeEvent implements SupplierCallbacks.ResultConsumer<NativeComponent> {
    public final String sessionId;
    public final String eventId;
    public final long timestampMicro;
    public final AdsBuilder metadata;

    public PendingNativeEvent(String sessionId, String eventId, long timestampMicro, AdsBuilder metadata) {
        this.sessionId = sessionId;
        this.eventId = eventId;
        this.timestampMicro = timestampMicro;
        this.metadata = metadata;
    }

    @Override
    public final void accept(Supplier<NativeComponent> ref) {
        // Calls writeEvent directly on the result of get(), so the supplied component must be
        // non-null when this runs.
        ref.get().writeEvent(sessionId, eventId, timestampMicro, metadata);
    }
}
