package app.delegates;

import androidx.activity.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2;

import kotlin.reflect.KProperty;

import preconditions.ParameterChecks;

/**
 * Delegate that must be set before it is read.
 */
public final class NotNullVar<T> implements DelegateGetter {
    public T value;

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        ParameterChecks.checkParameterNotNull(property, "property");
        // Reading before any value is set throws IllegalStateException naming the property.
        if (value == null) {
            throw new IllegalStateException(oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2.for_("Property ")
                    .append(property.getName()).append(" should be initialized before get.").toString());
        } else {
            return value;
        }
    }

    public final void setValue(KProperty property, Object value) {
        ParameterChecks.checkParameterNotNull(property, "property");
        // Null is rejected, so setValue never returns the delegate to the unset state.
        ParameterChecks.checkParameterNotNull(value, "value");
        this.value = (T) value;
    }
}
