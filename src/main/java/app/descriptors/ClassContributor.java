package app.descriptors;

import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.nmmmmnnmmmmmnmmmmnnnmmmnmmmnnnmmmnmmmn_2;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.ooo000o00O_2;

/**
 * 描述器相关的Contributor
 */
public interface ClassContributor {

    Collection<ooo000o00O_2> getSupertypes(ClassDescriptor name);

    Collection<Name> getNestedClassNames(ClassDescriptor name);

    Collection<OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2> getConstructorsOf(ClassDescriptor name);

    /**
     * Takes the name first and the class second, the reverse of the other methods' order.
     */
    Collection<nmmmmnnmmmmmnmmmmnnnmmmnmmmnnnmmmnmmmn_2> getFunctionsOf(Name name, ClassDescriptor classDescriptor);

    /**
     * Contributes nothing: every query returns an empty list, whatever the arguments.
     */
    final class EmptyContributor implements ClassContributor {

        public static final EmptyContributor INSTANCE = new EmptyContributor();

        @Override
        public Collection<ooo000o00O_2> getSupertypes(ClassDescriptor classDescriptor) {
            // Shared immutable instance, so callers must not add to the result.
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection<Name> getNestedClassNames(ClassDescriptor classDescriptor) {
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection<OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2> getConstructorsOf(ClassDescriptor classDescriptor) {
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection<nmmmmnnmmmmmnmmmmnnnmmmnmmmnnnmmmnmmmn_2> getFunctionsOf(Name name, ClassDescriptor classDescriptor) {
            return EmptyList.INSTANCE;
        }
    }

}
