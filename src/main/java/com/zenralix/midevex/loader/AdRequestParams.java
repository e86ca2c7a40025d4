package com.zenralix.midevex.loader;

import android.app.Activity;
import android.util.Size;
import android.view.ViewGroup;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.rtb.BiddingSupport;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import app.ads.AdsManager;
import app.proto.AppInfo;
import midevex.AdLoader2;

/**
 * What one page request carries to the providers, kept as named values so that a request that
 * takes over a waiting preload can hand them all on at once.
 */
public final class AdRequestParams<T extends MideVex> {
    public final HashMap<String, Object> values = new HashMap<>();
    public final boolean application;

    public AdRequestParams(AdsManager manager, boolean isApplication) {
        this.application = isApplication;
        values.put("uuid", UUID.randomUUID());
        values.put("config_ver", (int) manager.configVersion);
        values.put("config_group", manager.getConfigGroup());
        values.put("width", ViewGroup.LayoutParams.MATCH_PARENT);
        values.put("height", ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AppInfo getPage() {
        return (AppInfo) values.get("page");
    }

    public UUID getUuid() {
        return (UUID) values.get("uuid");
    }

    public Activity getActivity() {
        return (Activity) values.get("activity");
    }

    public boolean isApplication() {
        return application;
    }

    /** True when the ad goes into a fragment that shows it itself (express views stay hidden). */
    public boolean isFragment() {
        return Boolean.TRUE.equals(values.get("fragment"));
    }

    /** The wanted ad size; width -1 is the screen width, a height of 0 or less is adaptive. */
    public Size getSize() {
        return new Size((Integer) values.get("width"), (Integer) values.get("height"));
    }

    public Object getExpressParams() {
        return values.get("express_params");
    }

    public Object getRewardVerify() {
        return values.get("reward_verify");
    }

    public Object getExtension() {
        return getRewardVerify();
    }

    @SuppressWarnings("unchecked")
    public AdLoader2<T> getCallback() {
        return (AdLoader2<T>) values.get("callback");
    }

    public int getConfigGroup() {
        return (Integer) values.get("config_group");
    }

    public int getConfigVersion() {
        return (Integer) values.get("config_ver");
    }

    public boolean hasValue(String key) {
        return values.containsKey(key);
    }

    public BiddingSupport removeBiddingSupport(int sequence) {
        return (BiddingSupport) values.remove(String.format(Locale.ROOT, "bidding_support_%d", sequence));
    }
}
