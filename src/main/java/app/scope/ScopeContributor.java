package app.scope;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.nmmmmnnmmmmmnmmmmnnnmmmnmmmnnnmmmnmmmn_2;
import kotlin.reflect.jvm.internal.impl.descriptors.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Collect methods append results to the caller's collection instead of returning them, while name
 * methods return lists.
 */
public interface ScopeContributor {
    /**
     * This holds the Companion, not a scope; the empty scope itself is Companion.EMPTY_LIST_SCOPE.
     */
    public static final Companion EMPTY_SCOPE = Companion.INSTANCE;

    void collectDescriptors(oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 thisDescriptor,
            List<OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2> descriptors);

    void collectFunctions(oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 thisDescriptor, Name name,
            Collection<nmmmmnnmmmmmnmmmmnnnmmmnmmmnnnmmmnmmmn_2> descriptors);

    void collectProperties(oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 thisDescriptor, Name name,
            Collection<nmmmmnnmmmmmnmmmmnnnmmmnmmmnnnmmmnmmmn_2> descriptors);

    List<Name> getClassifierNames(oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 thisDescriptor);

    List<Name> getVariableNames(oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 thisDescriptor);

    public final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * Wraps no scopes, so collect calls add nothing and name lookups return empty lists.
         */
        public static final CompositeScope EMPTY_LIST_SCOPE = new CompositeScope(EmptyList.INSTANCE);
    }
}
