/*
 * Wraps another v1_2 and forwards each overridden call to it with the same arguments, returning
 * whatever the wrapped object returns. The wrapped object is fixed at construction and is the only
 * state held, so results, side effects and threading all come from that instance.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.v1_2;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate extends AbstractMeasurementDelegate {

    /**
     * Every forwarding method dereferences this field, so a null given to the constructor fails
     * only at the first call, with a NullPointerException.
     */
    public final v1_2 delegate;

    public MeasurementDelegate(v1_2 delegate) {
        this.delegate = delegate;
    }


    @Override
    public final String break_() {
        return this.delegate.break_();
    }

    @Override
    public final void case_(String eventName, String eventMessage, Bundle eventData) {
        this.delegate.case_(eventName, eventMessage, eventData);
    }

    @Override
    public final String catch_() {
        return this.delegate.catch_();
    }

    @Override
    public final int const_(String gain) {
        return this.delegate.const_(gain);
    }

    @Override
    public final String else_() {
        return delegate.else_();
    }

    @Override
    public final Map for_(String relatedModelId, String related, boolean enabled) {
        return delegate.for_(relatedModelId, related, enabled);
    }

    @Override
    public final String try_() {
        return delegate.try_();
    }

    @Override
    public final void this_(String value, String tableName, Bundle whereClause) {
        delegate.this_(value, tableName, whereClause);
    }

    @Override
    public final void goto_(String setName) {
        delegate.goto_(setName);
    }

    @Override
    public final void class_(String gain) {
        delegate.class_(gain);
    }

    @Override
    public final void new_(Bundle bundle) {
        delegate.new_(bundle);
    }

    @Override
    public final long do_() {
        return delegate.do_();
    }

    @Override
    public final List if_(String key1, String value2) {
        return delegate.if_(key1, value2);
    }
}
