package com.zenralix.midevex;

import java.util.HashMap;

/**
 * The extension types a request may carry, by key: a value stored in a request under a key must
 * be an instance of the type registered for it ("reward_verify", "dislike_dialog").
 */
public final class MideVexExtensions {
    /** One map, read under four names. */
    public static final HashMap<String, Class<?>> registry = new HashMap<>();
    public static final HashMap<String, Class<?>> extensions = registry;
    public static final HashMap<String, Class<?>> extensionMap = registry;
    public static final HashMap<String, Class<?>> do_ = registry;

    private MideVexExtensions() {
    }

    /** Registers the reward callback type; every provider that can show rewarded ads calls it. */
    public static synchronized void registerRewardVerify() {
        registry.put("reward_verify", RewardVerifier.class);
    }

    /** The reward callbacks of a rewarded ad. */
    public interface RewardVerifier {
        void onReward();

        void onShow();

        void onClose();

        void onClick();
    }
}
