package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2;
import kotlin.reflect.jvm.internal.impl.types.nnnmnmnmmmnmnnmnmmnmmmnmmmnmmmmnmmmnmm_2;

/**
 * 类型替代
 */
public interface TypeSubstitutor {

    nnnmnmnmmmnmnnmnmmnmmmnmmmnmmmmnmmmnmm_2 getSubstitution(O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 name,
            nnnmnmnmmmnmnnmnmmnmmmnmmmnmmmmnmmmnmm_2 type);

    /**
     * Leaves types unchanged: the name is ignored and the given type comes back.
     */
    final class IdentitySubstitutor implements TypeSubstitutor {

        public static final IdentitySubstitutor INSTANCE = new IdentitySubstitutor();

        @Override
        public nnnmnmnmmmnmnnmnmmnmmmnmmmnmmmmnmmmnmm_2 getSubstitution(O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 name,
                nnnmnmnmmmnmnnmnmmnmmmnmmmnmmmmnmmmnmm_2 computedType) {
            // Returns the same instance, not a copy, so identity comparison with the input holds.
            return computedType;
        }
    }

}
