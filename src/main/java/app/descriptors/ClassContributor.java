/*
 * Contract for supplying extra members of a Kotlin ClassDescriptor: its supertypes, nested class
 * names, constructors, and the functions with a given Name. EmptyContributor implements every
 * query by returning Kotlin's shared EmptyList, so callers get empty collections rather than null.
 */
package app.descriptors;

import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * 描述器相关的Contributor
 */
public interface ClassContributor {

    Collection<KotlinType> getSupertypes(ClassDescriptor name);

    Collection<Name> getNestedClassNames(ClassDescriptor name);

    Collection<ClassConstructorDescriptor> getConstructorsOf(ClassDescriptor name);

    /**
     * Unlike the other queries, this one also takes the function Name, so results are per name
     * within the class.
     */
    Collection<SimpleFunctionDescriptor> getFunctionsOf(Name name, ClassDescriptor classDescriptor);

    final class EmptyContributor implements ClassContributor {

        /**
         * Stateless, so one shared instance serves every caller.
         */
        public static final EmptyContributor INSTANCE = new EmptyContributor();

        @Override
        public Collection<KotlinType> getSupertypes(ClassDescriptor classDescriptor) {
            // The same immutable empty list comes back on every call, so callers must not try to
            // add to it.
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection<Name> getNestedClassNames(ClassDescriptor classDescriptor) {
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection<ClassConstructorDescriptor> getConstructorsOf(ClassDescriptor classDescriptor) {
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection<SimpleFunctionDescriptor> getFunctionsOf(Name name, ClassDescriptor classDescriptor) {
            return EmptyList.INSTANCE;
        }
    }

}
