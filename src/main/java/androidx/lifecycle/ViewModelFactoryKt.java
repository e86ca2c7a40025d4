/*
 * Static helpers around ViewModelProvider.Factory: create always throws, createWithExtras checks
 * its arguments and forwards to the factory's single-argument create, and createFactory builds a
 * factory from initializers through Factory.Companion.from.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryKt {
    static {
        ViewModelProvider.Factory.Companion companion = ViewModelProvider.Factory.Companion;
    }

    public static ViewModel create(ViewModelProvider.Factory factory, Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Thrown for every non-null class; a null class fails the check above first, with a
        // NullPointerException.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    public static ViewModel createWithExtras(ViewModelProvider.Factory factory, Class cls, CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(creationExtras, "extras");
        // The extras are checked for null but not passed on; only the class reaches the factory.
        return factory.create(cls);
    }

    public static ViewModelProvider.Factory createFactory(ViewModelInitializer<?>... initializers) {
        return ViewModelProvider.Factory.Companion.from(initializers);
    }
}
