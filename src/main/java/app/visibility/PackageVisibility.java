package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public String getInternalDisplayName() {
        return "public/*package*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    /**
     * Ranks package access above private and private-to-this by returning 1, and below every other
     * visibility by returning -1; it returns 0 only for this same instance.
     */
    @Override // kotlin.reflect.jvm.internal.impl.descriptors.Visibility
    public Integer compareTo(Visibility visibility) {
        if (this == visibility) {
            return 0;
        }
        Visibilities visibilities = Visibilities.INSTANCE;
        if (visibility == Visibilities.Private.INSTANCE
                || visibility == Visibilities.PrivateToThis.INSTANCE) {
            return 1;
        }
        return -1;
    }
}
