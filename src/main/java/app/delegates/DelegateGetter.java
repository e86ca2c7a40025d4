/*
 * A single-method contract for reading a property value through a delegate.
 */
package app.delegates;

import kotlin.reflect.KProperty;

public interface DelegateGetter<T, V> {
    V getValue(T thisRef, KProperty<?> property);
}
