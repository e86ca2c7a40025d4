package app.descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2;

/**
 * 描述器Provider
 */
public interface DescriptorProvider {

    /**
     * Returns a collection, so callers must handle zero or several descriptors for one name.
     */
    Collection<ClassDescriptor> getDescriptors(FqName name);

    ClassDescriptor getClassDescriptor(O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 node);

    boolean hasVisibility(FqName name, Name visibility);

}
