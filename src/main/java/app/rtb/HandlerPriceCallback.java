/*
 * Adapts a price callback to the loader's handler by posting each price as a message with code 9
 * and the Vector2 as its object.
 */
package app.rtb;

import com.zenralix.midevex.loader.WaterfallAdsLoader;

import app.proto.Vector2;

public final class HandlerPriceCallback implements RtbAdsProvider.PriceCallback {
    public final WaterfallAdsLoader.LoaderHandler loader;

    public HandlerPriceCallback(WaterfallAdsLoader.LoaderHandler loader) {
        this.loader = loader;
    }

    @Override
    public final void onPrice(Vector2 price) {
        loader.obtainMessage(9, price).sendToTarget();
    }
}
