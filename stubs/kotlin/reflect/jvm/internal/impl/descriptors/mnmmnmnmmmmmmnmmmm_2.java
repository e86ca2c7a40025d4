package kotlin.reflect.jvm.internal.impl.descriptors;

/**
 * Stand-in for kotlin-reflect's Visibilities under the obfuscated names the app/visibility classes
 * read (no kotlin-reflect version has them): the holder instance (do_) and the four visibilities
 * they compare with, each one instance (for_): protected, private, private-to-this and internal.
 */
public final class mnmmnmnmmmmmmnmmmm_2 {
    public static final mnmmnmnmmmmmmnmmmm_2 do_ = new mnmmnmnmmmmmmnmmmm_2();

    private mnmmnmnmmmmmmnmmmm_2() {
    }

    /** Protected. */
    public static final class o00oo00o0ooo0ooO0O0Oo0oo0oOo0o0O0o00oo_2 extends nmmmnmmmmnmmmmnm_2 {
        public static final o00oo00o0ooo0ooO0O0Oo0oo0oOo0o0O0o00oo_2 for_ = new o00oo00o0ooo0ooO0O0Oo0oo0oOo0o0O0o00oo_2();

        private o00oo00o0ooo0ooO0O0Oo0oo0oOo0o0O0o00oo_2() {
            super("protected", true);
        }
    }

    /** Private. */
    public static final class ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2 extends nmmmnmmmmnmmmmnm_2 {
        public static final ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2 for_ = new ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2();

        private ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2() {
            super("private", false);
        }
    }

    /** Private to this. */
    public static final class oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 extends nmmmnmmmmnmmmmnm_2 {
        public static final oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 for_ = new oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00();

        private oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00() {
            super("private_to_this", false);
        }
    }

    /** Internal. */
    public static final class O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 extends nmmmnmmmmnmmmmnm_2 {
        public static final O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 for_ = new O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2();

        private O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2() {
            super("internal", false);
        }
    }
}
