package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/**
 * Overrides only getInternalDisplayName and normalize, so compareTo comes unchanged from the
 * superclass.
 */
public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        // Passes true as the second superclass argument, matching the protected-and-package
        // visibility.
        super("protected_static", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
