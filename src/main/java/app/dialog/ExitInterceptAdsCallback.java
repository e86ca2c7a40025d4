/*
 * Takes the native ad loaded for the exit intercept dialog and puts it into the dialog's root
 * layout. The ad is shown only if the host activity is still alive; otherwise its holder is
 * destroyed at once. The holder is stored on the dialog, and the dialog's onDestroy recycles it.
 * release empties the layout again.
 */
package app.dialog;

import android.app.Activity;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.loader.AdHolder;

import coil.network.ViewHelpers;
import midevex.AdLifecycle;
import midevex.AdLoader2;
import midevex.ViewAd;

public final class ExitInterceptAdsCallback implements AdLoader2<ViewAd> {

    public final ExitInterceptDialog host;

    public ExitInterceptAdsCallback(ExitInterceptDialog host) {
        this.host = host;
    }

    @Override
    public final void load(RewardVerifier<ViewAd> loaderHolder) {
        AdHolder<ViewAd> holder = (AdHolder<ViewAd>) loaderHolder;
        ViewAd ad = holder.get();
        if (ad != null) {
            Activity activity = host.getActivity();
            if (SystemInfo.isActivityAlive(activity)) {
                // Swaps in a callback that ignores load and failure events.
                ad.setCallback(new Noop());
                host.adLoaderCallback = loaderHolder;
                ViewHelpers.showAdView(host.binding.rootLayout, loaderHolder);
            } else {
                holder.destroy();
            }
        }
    }

    @Override
    public final void release() {
        host.binding.rootLayout.removeAllViews();
    }

    public static final class Noop implements AdLifecycle {

        public Noop() {
        }

        @Override
        public final void onLoaded() {
        }

        @Override
        public final void onFailed() {
        }
    }
}
