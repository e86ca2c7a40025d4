/*
 * A delegate holding a value. Each setValue first calls the beforeChange hook and then stores the
 * value, and getValue returns the stored value.
 */
package app.delegates;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableProperty<V> implements DelegateGetter {
    public V value;

    /**
     * Subclasses override this hook. It runs while value still holds the old value; the base
     * version only checks property.
     */
    public void beforeChange(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public final void setValue(KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        beforeChange(property);
        // The unchecked cast does no runtime check, so a value of the wrong type surfaces only
        // where it is later used as V.
        value = (V) newValue;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }
}
