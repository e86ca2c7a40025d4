package kotlin.reflect.jvm.internal.impl.descriptors;

/**
 * Stand-in for kotlin-reflect's Visibility under the obfuscated name the app/visibility classes
 * extend (no kotlin-reflect version has this name): a named visibility, its display name (if_),
 * its normalized form (for_) and its order against another visibility (do_: 0 when the same,
 * null when not comparable).
 */
public abstract class nmmmnmmmmnmmmmnm_2 {
    public final String name;
    public final boolean isPublicAPI;

    protected nmmmnmmmmnmmmmnm_2(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public String if_() {
        return name;
    }

    public nmmmnmmmmnmmmmnm_2 for_() {
        return this;
    }

    public Integer do_(nmmmnmmmmnmmmmnm_2 visibility) {
        return this == visibility ? Integer.valueOf(0) : null;
    }

    @Override
    public String toString() {
        return if_();
    }
}
