package kotlin.reflect.jvm.internal.impl.load.java;

import kotlin.reflect.jvm.internal.impl.name.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2;

/**
 * Stand-in for kotlin-reflect's JvmAnnotationNames under the obfuscated name
 * util/names/ClassNames reads (no kotlin-reflect version has this name): the annotation names that
 * reflection treats specially, in the order ClassNames lists them, and the repeatable one (else_).
 */
public final class ooo000o00O_2 {
    public static final OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 do_ = new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2("kotlin.Metadata");
    public static final OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 goto_ = new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2("org.jetbrains.annotations.NotNull");
    public static final OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 this_ = new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2("org.jetbrains.annotations.Nullable");
    public static final OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 for_ = new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2("java.lang.annotation.Target");
    public static final OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 new_ = new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2("java.lang.annotation.Retention");
    public static final OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 case_ = new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2("java.lang.annotation.Documented");
    public static final OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 else_ = new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2("java.lang.annotation.Repeatable");

    private ooo000o00O_2() {
    }
}
