package app.dynamite.api;

import androidx.annotation.Nullable;

/**
 * The options type that DynamiteClientBuilder casts its options argument to.
 */
public final class NullOptions implements com.google.android.gms.common.api.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
