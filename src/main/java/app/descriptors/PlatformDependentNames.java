/*
 * Holds the fully qualified annotation name that marks platform-dependent members.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class PlatformDependentNames {

    public static final FqName PLATFORM_DEPENDENT = new FqName("kotlin.internal.PlatformDependent");

}
