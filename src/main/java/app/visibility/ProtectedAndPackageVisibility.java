package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    /**
     * Returns 1 against private and private-to-this, and -1 against any other visibility except
     * internal, for which it returns null.
     */
    @Override // kotlin.reflect.jvm.internal.impl.descriptors.Visibility
    public Integer compareTo(Visibility visibility) {
        if (equals(visibility)) {
            return 0;
        }
        // Not comparable with this visibility
        if (visibility == Visibilities.Internal.INSTANCE) {
            return null;
        }
        Visibilities visibilities = Visibilities.INSTANCE;
        if (visibility != Visibilities.Private.INSTANCE
                && visibility != Visibilities.PrivateToThis.INSTANCE) {
            return -1;
        }
        return 1;
    }
}
