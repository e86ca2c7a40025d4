package kotlin.reflect.jvm.internal.impl.name;

/**
 * Stand-in for kotlin-reflect's FqName under the obfuscated name util/names/ClassNames reads (no
 * kotlin-reflect version has this name): a dotted fully qualified name.
 */
public final class OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 {
    public final String name;

    public OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 && name.equals(((OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
