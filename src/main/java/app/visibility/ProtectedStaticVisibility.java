package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.mnmmnmnmmmmmmnmmmm_2;
import kotlin.reflect.jvm.internal.impl.descriptors.nmmmnmmmmnmmmmnm_2;

/**
 * Overrides only if_ and for_, so do_ comes unchanged from the superclass.
 */
public final class ProtectedStaticVisibility extends nmmmnmmmmnmmmmnm_2 {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public String if_() {
        // Printed as protected; the inline comment keeps static visible.
        return "protected/*protected static*/";
    }

    @Override
    public nmmmnmmmmnmmmmnm_2 for_() {
        return mnmmnmnmmmmmmnmmmm_2.o00oo00o0ooo0ooO0O0Oo0oo0oOo0o0O0o00oo_2.for_;
    }
}
