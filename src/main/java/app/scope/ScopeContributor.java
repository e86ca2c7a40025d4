/*
 * Declares the queries a class-scope contributor answers for a given class descriptor. The collect
 * methods fill a caller-supplied collection, and the name methods return lists. EMPTY_SCOPE
 * exposes a shared composite that has no contributors.
 */
package app.scope;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ScopeContributor {
    public static final Companion EMPTY_SCOPE = Companion.INSTANCE;

    void collectDescriptors(ClassDescriptor thisDescriptor,
            List<ClassConstructorDescriptor> descriptors);

    void collectFunctions(ClassDescriptor thisDescriptor, Name name,
            Collection<SimpleFunctionDescriptor> descriptors);

    void collectProperties(ClassDescriptor thisDescriptor, Name name,
            Collection<SimpleFunctionDescriptor> descriptors);

    List<Name> getClassifierNames(ClassDescriptor thisDescriptor);

    List<Name> getVariableNames(ClassDescriptor thisDescriptor);

    public final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * Built over an empty list, so its collect methods add nothing and its name methods return
         * empty lists.
         */
        public static final CompositeScope EMPTY_LIST_SCOPE = new CompositeScope(EmptyList.INSTANCE);
    }
}
