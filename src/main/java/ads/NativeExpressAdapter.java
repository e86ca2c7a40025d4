/*
 * Starts a Google native ad load for one request. The constructor builds an AdLoader from the
 * payload's unit id, with listeners that only log, and sends the request at once; the loaded
 * NativeAd reaches only that logging listener. getView returns a new empty FrameLayout on each
 * call, or null once updateHidden has marked the request as coming from a fragment.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.UUID;

import app.proto.AppInfo;
import app.proto.CompositeMessage;
import app.proto.ModeOption;
import app.proto.OneOfPayload;
import midevex.ViewAd;

public final class NativeExpressAdapter extends AdapterBase implements ViewAd {
  public boolean hidden = false;
  public final AdListener adListener;

  public NativeExpressAdapter(
      Context context,
      UUID uuid,
      AppInfo page,
      OneOfPayload payload,
      int version,
      WaterfallAdsLoader.LoaderHandler handler,
      long cacheDuration) {
    super(context, uuid, page, payload);
    // Receives the loaded NativeAd but only logs; the ad object is not stored.
    NativeAd.OnNativeAdLoadedListener adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
      @Override
      public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        Log.e("xxx", "google native ad loaded");
      }
    };
    adListener = new AdListener() {
      @Override
      public void onAdClosed() {
        Log.e("xxx", "google native ad closed");
      }

      @Override
      public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.e("xxx", "google native ad load failed for code(" + loadAdError.getCode() + ")");
      }

      @Override
      public void onAdLoaded() {
        Log.e("xxx", "google native ad loaded");
      }

      @Override
      public void onAdImpression() {
        Log.e("xxx", "google native ad impression");
      }
    };

    // Defaults stand in for a missing composite message or meta so reading mode cannot throw. When
    // the payload has a composite message without meta, the default ModeOption is written into
    // that message.
    CompositeMessage compositePayload = payload.getFifthValue();
    if (compositePayload == null) {
      compositePayload = new CompositeMessage();
    }
    if (compositePayload.meta == null) {
      compositePayload.meta = new ModeOption();
    }
    int mode = compositePayload.meta.mode;
    String id = payload.header.name;
    AdLoader adLoader =
        new AdLoader.Builder(context, id)
            .forNativeAd(adLoadedListener)
            .withAdListener(adListener)
            .withNativeAdOptions(
                new NativeAdOptions.Builder()
                    .build())
            .build();
    // Loading starts inside the constructor; results arrive only through the two listeners above.
    adLoader.loadAd(new AdRequest.Builder().build());
  }

  @Override
  public final View getView() {
    if (hidden) {
      return null;
    }
    return new FrameLayout(context);
  }

  @Override
  public final MideVex.AdsType getAdsType() {
    return MideVex.AdsType.NATIVE_EXPRESS;
  }

  @Override
  public final void updateHidden(AdRequestParams<? extends MideVex> data) {
    this.hidden = data.isFragment();
  }

  @Override
  public final void destroy() {
    // Only the base cleanup runs; no SDK object is held here to release.
    super.destroy();
  }
}
