/*
 * Decides per class whether a function descriptor is kept. VisibilityFilter rejects functions
 * marked with the PlatformDependent name. ClassFilter keeps every function.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

/**
 * 描述器过滤器
 */
public interface ClassDescriptorFilter {

    boolean isVisible(ClassDescriptor name, SimpleFunctionDescriptor memberDescriptor);

    /**
     * 过滤掉带有 PlatformDependent 注解的成员
     */
    final class VisibilityFilter implements ClassDescriptorFilter {

        public static final VisibilityFilter INSTANCE = new VisibilityFilter();

        @Override
        public boolean isVisible(ClassDescriptor name, SimpleFunctionDescriptor memberDescriptor) {
            // Returns false only when the member's annotations contain exactly
            // PlatformDependentNames.PLATFORM_DEPENDENT, and the class argument is not read.
            return !((Annotated) memberDescriptor).getAnnotations().hasAnnotation(PlatformDependentNames.PLATFORM_DEPENDENT);
        }

    }

    final class ClassFilter implements ClassDescriptorFilter {

        public static final ClassFilter INSTANCE = new ClassFilter();

        @Override
        public boolean isVisible(ClassDescriptor classDescriptor,
                                 SimpleFunctionDescriptor memberDescriptor) {
            // Neither argument is read, so every member of every class passes.
            return true;
        }
    }

}
