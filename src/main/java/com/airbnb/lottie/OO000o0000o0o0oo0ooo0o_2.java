package com.airbnb.lottie;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Runs a blocking parse of the composition from the stream, so the caller chooses which thread it
 * runs on.
 */
public final class OO000o0000o0o0oo0ooo0o_2 implements Callable {

    public final InputStream stream;
    public final String cacheKey;

    public OO000o0000o0o0oo0ooo0o_2(InputStream inputStream) {
        this.stream = inputStream;
        // The cache key is always null, so this parse is passed no key.
        this.cacheKey = null;
    }

    @Override
    public final Object call() {
        return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

}
