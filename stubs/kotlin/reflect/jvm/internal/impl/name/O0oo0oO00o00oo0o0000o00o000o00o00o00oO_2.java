package kotlin.reflect.jvm.internal.impl.name;

/**
 * Stand-in for kotlin-reflect's ClassId under the obfuscated name app/descriptors and
 * util/names/ClassNames use (no kotlin-reflect version has this name): a top-level class id made
 * from a fully qualified name (class_).
 */
public final class O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 {
    public final OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 fqName;

    private O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2(OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 fqName) {
        this.fqName = fqName;
    }

    public static O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 class_(OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 fqName) {
        return new O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2(fqName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 && fqName.equals(((O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2) o).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName.toString();
    }
}
