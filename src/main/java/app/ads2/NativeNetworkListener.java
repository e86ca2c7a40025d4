/*
 * A native network listener that only stores the GetServiceRequest passed in and overrides no
 * callbacks.
 */
package app.ads2;

import com.anythink.nativead.api.ATNativeNetworkListener;

public final class NativeNetworkListener implements ATNativeNetworkListener {
    public final GetServiceRequest outer;

    public NativeNetworkListener(GetServiceRequest outer) {
        this.outer = outer;
    }
}
