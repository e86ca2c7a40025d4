package kotlin.reflect;

import kotlin.jvm.functions.Function2;

/**
 * A property read through two receivers, D then E, whose value is V.
 */
public interface TwoReceiverProperty<D, E, V> extends KProperty<V>, Function2<D, E, V> {
    Object getDelegate(D first, E second);

    TwoReceiverProperty.Getter<D, E, V> getGetter();

    public interface Getter<D, E, V> extends KProperty.Getter<V>, Function2<D, E, V> {
    }
}
