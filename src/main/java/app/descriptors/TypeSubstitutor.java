/*
 * Maps the KotlinType computed for a ClassId to the type to use instead, while IdentitySubstitutor
 * keeps the computed type.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * 类型替代
 */
public interface TypeSubstitutor {

    KotlinType getSubstitution(ClassId name,
            KotlinType type);

    final class IdentitySubstitutor implements TypeSubstitutor {

        public static final IdentitySubstitutor INSTANCE = new IdentitySubstitutor();

        @Override
        public KotlinType getSubstitution(ClassId name,
                KotlinType computedType) {
            // The ClassId is ignored, and the computed type, even null, is returned unchanged.
            return computedType;
        }
    }

}
