/*
 * Lookup contract that returns all class descriptors under a fully qualified name, a single
 * descriptor by ClassId, and a yes or no check of a Name within an FqName.
 */
package app.descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * 描述器Provider
 */
public interface DescriptorProvider {

    Collection<ClassDescriptor> getDescriptors(FqName name);

    ClassDescriptor getClassDescriptor(ClassId node);

    boolean hasVisibility(FqName name, Name visibility);

}
