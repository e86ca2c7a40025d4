/*
 * A delegate holding a value that must be set before it is read. getValue throws
 * IllegalStateException while the value is still null, and setValue rejects null.
 */
package app.delegates;

import androidx.activity.StringBuilders;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class NotNullVar<T> implements DelegateGetter<Object, T> {
    public T value;

    @Override
    public final T getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // For a property named x, reading before any setValue throws "Property x should be
        // initialized before get."
        if (value == null) {
            throw new IllegalStateException(StringBuilders.withPrefix("Property ")
                    .append(property.getName()).append(" should be initialized before get.").toString());
        } else {
            return value;
        }
    }

    public final void setValue(Object thisRef, KProperty property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Rejecting null means a value set through this method keeps later reads from throwing.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
