package com.airbnb.lottie;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Runs a blocking parse of the composition from the stream, so the caller chooses which thread it
 * runs on.
 */
public final class JsonStreamParseCallable implements Callable {

    public final InputStream stream;
    public final String cacheKey;

    public JsonStreamParseCallable(InputStream inputStream) {
        this.stream = inputStream;
        // The cache key is always null, so this parse is passed no key.
        this.cacheKey = null;
    }

    @Override
    public final Object call() {
        return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

}
