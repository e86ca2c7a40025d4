package app.registry;

import androidx.annotation.NonNull;

import app.encoding.ObjectEncoder;

/**
 * Generic self-typed registry interface.
 */
public interface Registry<T extends Registry<T>> {

    /**
     * Registers an encoder for the given class.
     * @param adapter Class the encoder applies to.
     * @param wrapper Encoder for instances of that class.
     * @return This registry.
     */
    @NonNull
    <U>T resolve(
        @NonNull Class<U> adapter,
        @NonNull ObjectEncoder<? super U> wrapper
    );
}
