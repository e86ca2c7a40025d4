/*
 * Wraps an AppLovin MAX interstitial as a ShowableAd that starts loading in its constructor. The
 * constructor takes a SingleFlag from the payload's seventh value for INTERSTITIAL_EXPRESS, or
 * from its struct value for any other type, and fills in missing containers on the way. When that
 * flag is selected, it asks the handler for bids before the load starts. show() uses reflection to
 * put a weak reference to the given activity into the ad's field named a, then displays the ad.
 * release() destroys the ad.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import midevex.AdsRegistry;
import midevex.ShowableAd;

import app.ads.AdsUtils;
import app.ads.BaseAd;

import app.proto.AppInfo;
import app.proto.ContainerMessage;
import app.proto.OneOfPayload;
import app.proto.RequestBundle;
import app.proto.SingleFlag;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.UUID;

public final class MaxInterstitialAdapter extends AppLovinBaseAd implements ShowableAd {
    /**
     * Created and loading from the constructor onward and set to null by release(), so show() has
     * to be called before release().
     */
    public MaxInterstitialAd interstitialAd;
    public MideVex.AdsType adsType = MideVex.AdsType.INTERSTITIAL_EXPRESS;
    /**
     * This is never null after the constructor, because a missing container or flag is replaced
     * with a new one before the field is read.
     */
    public SingleFlag loader;

    public MaxInterstitialAdapter(Context context, Activity activity, AppLovinSdk sdk, MideVex.AdsType type, UUID uuid, AppInfo info, OneOfPayload config, int delay, WaterfallAdsLoader.LoaderHandler handler, long start) {
        super(context, uuid, info, config);
        MaxAdListener f = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }
        };
        this.adsType = type;
        if (adsType == MideVex.AdsType.INTERSTITIAL_EXPRESS) {
            ContainerMessage msg = config.getSeventhValue();
            if (msg == null) {
                msg = new ContainerMessage();
            }
            if (msg.details == null) {
                msg.details = new SingleFlag();
            }
            this.loader = msg.details;
        } else {
            RequestBundle bundle = config.getStructValue();
            if (bundle == null) {
                bundle = new RequestBundle();
            }
            if (bundle.footer == null) {
                bundle.footer = new SingleFlag();
            }
            this.loader = bundle.footer;
        }
        // The bid request reaches the handler before loadAd() is called below.
        if (loader.selected) {
            handler.requestBids();
        }

        String s = config.header.name;
        // If the context is not an Activity, such as the application context, the registry's
        // current activity is passed to setTapjoyActivity instead.
        if (!(context instanceof Activity)) {
            BaseAd.setTapjoyActivity(AdsRegistry.instance.currentActivity);
        }

        interstitialAd = new MaxInterstitialAd(s, sdk, activity);
        interstitialAd.setListener(f);
        interstitialAd.setRevenueListener(revenueListener);
        interstitialAd.loadAd();
    }

    @Override
    public MideVex.AdsType getAdsType() {
        return adsType;
    }

    @Override
    public void load(AdRequestParams<? extends MideVex> p) {
    }

    @Override
    public void show(Activity activity) {
        BaseAd.setTapjoyActivity(activity);
        BaseAd.resumeIronSource(activity);
        MaxInterstitialAd ad = this.interstitialAd;
        SimpleDateFormat dateFormat = AdsUtils.dateFormat;
        // Points the ad's internal field "a" at a weak reference to the showing activity
        AdsUtils.FieldRef ref = new AdsUtils.FieldRef(null, null, ad);
        Object target = ref.value;
        if (target != null) {
            // This walks up the class chain, because getDeclaredField only sees fields declared on
            // one class, so a miss moves on to the superclass. If no class declares a, cls ends as
            // null and field stays null.
            Class<?> cls = target.getClass();
            Field field = null;
            while (field == null && cls != null) {
                try {
                    field = cls.getDeclaredField("a");
                } catch (Throwable e) {
                    cls = cls.getSuperclass();
                }
            }
            try {
                // When field is null, this throws, and the catch leaves a FieldRef of nulls, so
                // the write below is skipped.
                field.setAccessible(true);
                // Bit 8 is Modifier.STATIC. A static field is read with a null receiver, and that
                // null owner later becomes the target for set().
                if ((field.getModifiers() & 8) != 0) {
                    ref = new AdsUtils.FieldRef(field, null, field.get(null));
                } else {
                    Object owner = ref.value;
                    ref = new AdsUtils.FieldRef(field, owner, field.get(owner));
                }
            } catch (Throwable e) {
                ref = new AdsUtils.FieldRef(null, null, null);
            }
        }
        WeakReference<Activity> reference = new WeakReference<>(activity);
        Field refField = ref.field;
        // A failed or skipped write is ignored, and the ad is shown either way.
        if (refField != null) {
            try {
                refField.set(ref.target, reference);
                ref.value = reference;
            } catch (Throwable e) {
            }
        }
        this.interstitialAd.showAd();
    }

    @Override
    public void release() {
        super.release();
        // The null check turns a second release() into a no-op instead of destroying the ad twice.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
