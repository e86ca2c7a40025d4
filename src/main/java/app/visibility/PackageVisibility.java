package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.mnmmnmnmmmmmmnmmmm_2;
import kotlin.reflect.jvm.internal.impl.descriptors.nmmmnmmmmnmmmmnm_2;

public final class PackageVisibility extends nmmmnmmmmnmmmmnm_2 {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public String if_() {
        // Printed as public, with package noted only in the inline comment.
        return "public/*package*/";
    }

    @Override
    public nmmmnmmmmnmmmmnm_2 for_() {
        return mnmmnmnmmmmmmnmmmm_2.o00oo00o0ooo0ooO0O0Oo0oo0oOo0o0O0o00oo_2.for_;
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.nmmmnmmmmnmmmmnm_2
    public Integer do_(nmmmnmmmmnmmmmnm_2 visibility) {
        if (this == visibility) {
            return 0;
        }
        mnmmnmnmmmmmmnmmmm_2 visibilities = mnmmnmnmmmmmmnmmmm_2.do_;
        if (visibility == mnmmnmnmmmmmmnmmmm_2.ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2.for_
                || visibility == mnmmnmnmmmmmmnmmmm_2.oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00.for_) {
            return 1;
        }
        return -1;
    }
}
