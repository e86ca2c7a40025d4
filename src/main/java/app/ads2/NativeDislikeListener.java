/*
 * A native dislike listener that only stores the GetServiceRequest it was given and overrides no
 * callbacks.
 */
package app.ads2;

import com.anythink.nativead.api.ATNativeDislikeListener;

public final class NativeDislikeListener extends ATNativeDislikeListener {
    public final GetServiceRequest outer;

    public NativeDislikeListener(GetServiceRequest outer) {
        this.outer = outer;
    }
}
