/*
 * Wraps a Google AdView banner for one ad request. The constructor works out the ad size from the
 * requested size, creates the AdView with the payload's unit id and starts loading at once. Its
 * listener only logs each lifecycle event. getView gives the AdView to the host unless
 * updateHidden marked the request as coming from a fragment, and destroy releases the view.
 */
package ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.UUID;

import app.ads.AdsUtils;
import app.proto.AppInfo;
import app.proto.OneOfPayload;
import midevex.ViewAd;

public final class BannerExpressAdapter extends AdapterBase implements ViewAd {
  /**
   * Only logs; no load result is passed to the loader handler from here.
   */
  public final AdListener adListener;
  public AdView adView;
  /**
   * Set by updateHidden; while true, getView returns null.
   */
  public boolean hidden = false;
  public BannerExpressAdapter(
      Context context,
      UUID uuid,
      AppInfo page,
      Size size,
      OneOfPayload payload,
      int version,
      WaterfallAdsLoader.LoaderHandler handler,
      long cacheDuration) {
    super(context, uuid, page, payload);
    this.adListener = new AdListener() {
      @Override
      public void onAdClicked() {
        Log.e("xxx", "google onAdClicked");
      }

      @Override
      public void onAdClosed() {
        Log.e("xxx", "google onAdClosed");
      }

      @Override
      public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.e("xxx", "google onAdFailedToLoad code("+loadAdError.getCode()+")");
      }

      @Override
      public void onAdImpression() {
        Log.e("xxx", "google onAdImpression");
      }

      @Override
      public void onAdLoaded() {
        Log.e("xxx", "google onAdLoaded");
      }

      @Override
      public void onAdOpened() {
        Log.e("xxx", "google onAdOpened");
      }
    };

    // The payload header name serves as the ad unit id.
    String id = payload.header.name;
    int width;
    // A MATCH_PARENT width is replaced by the screen width in dp from the application display
    // metrics. Any other width is used as given.
    if (size.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT) {
      DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
      Size value = new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
      // Example: 1080 px wide at density 2.625 gives 1080 / 2.625 = 411.4, truncated to 411 dp.
      width = (int) (value.getWidth() / displayMetrics.density);
    } else {
      width = size.getWidth();
    }

    // -1 marks "no fixed height"; the pixel value is only checked for being positive.
    int heightInPixels = -1;
    if (size.getHeight() > 0) {
      heightInPixels = AdsUtils.dpToPx(this.context, size.getHeight());
    }

    AdSize adSize;
    // Computed every time but used only when no positive height was requested.
    AdSize adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);

    if (heightInPixels > 0) {
      // With a fixed height both sides stay in dp; for example a requested 320 x 50 gives
      // AdSize(320, 50).
      adSize = new AdSize(width, size.getHeight());
    } else {
      adSize = adaptiveSize;
    }

    adView = new AdView(this.context);
    adView.setAdSize(adSize);
    adView.setAdUnitId(id);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.setAdListener(adListener);
    adView.loadAd(adRequest);
  }

  @Override
  public final View getView() {
    // After destroy, adView is null and an empty FrameLayout is returned instead.
    return hidden ? null : adView != null ? adView : new FrameLayout(context);
  }

  @Override
  public final void destroy() {
    super.destroy();

    if (adView != null) {
      // The listener is cleared before destroy so no callback arrives afterwards. Nulling the
      // field makes a second destroy skip this block.
      adView.setAdListener(null);
      adView.destroy();
      adView = null;
    }
  }

  @Override
  public final MideVex.AdsType getAdsType() {
    return MideVex.AdsType.BANNER_EXPRESS;
  }

  @Override
  public final void updateHidden(AdRequestParams<? extends MideVex> data) {
    // Requests from a fragment hide the view.
    this.hidden = data.isFragment();
  }
}
