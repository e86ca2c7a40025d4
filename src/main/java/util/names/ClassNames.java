package util.names;

import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.load.java.ooo000o00O_2;
import kotlin.reflect.jvm.internal.impl.name.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2;

/**
 * Builds its name constants once, at class load.
 */
public final class ClassNames {
    public static final ClassNames instance = new ClassNames();

    public static final kotlin.reflect.jvm.internal.impl.name.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 elseName;
    public static final LinkedHashSet classNames;

    static {
        elseName = kotlin.reflect.jvm.internal.impl.name.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2.class_(ooo000o00O_2.else_);
        // Six names, in this order, each wrapped by class_ below.
        Iterable names = coil.network.ViewHelpers.listOf(new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2[]{ooo000o00O_2.do_, ooo000o00O_2.goto_, ooo000o00O_2.this_, ooo000o00O_2.for_, ooo000o00O_2.new_, ooo000o00O_2.case_});
        // LinkedHashSet keeps the order of the array and drops any duplicate entries.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 name : (Iterable<OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2>) names) {
            linkedHashSet.add(kotlin.reflect.jvm.internal.impl.name.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2.class_(name));
        }
        classNames = linkedHashSet;
    }
}
