/*
 * Context for value encoders; inline and name each return a context for chaining.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoderContext {
    @NonNull
    ValueEncoderContext inline(boolean z) throws IOException;

    @NonNull
    ValueEncoderContext name(@Nullable String str) throws IOException;
}
