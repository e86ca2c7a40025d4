package kotlin.reflect;

import kotlin.jvm.functions.Function2;

/**
 * A property read through two receivers, D then E, whose value is V.
 */
public interface TwoReceiverProperty<D, E, V> extends KProperty<V>, Function2<D, E, V> {
    Object getDelegate(D first, E second);

    TwoReceiverProperty.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo<D, E, V> getGetter();

    public interface o0o0000o0o000oooOO0o0o00o000oo0ooo00oo<D, E, V> extends KProperty.Getter<V>, Function2<D, E, V> {
    }
}
