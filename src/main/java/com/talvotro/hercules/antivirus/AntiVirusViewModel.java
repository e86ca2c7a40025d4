/*
 * Holds the anti-virus flow's shared state and maps the current action event to a page index.
 * Launch parameters, the recommend flag, scan time and the action event are LiveData, while groups
 * and pendingItems are plain lists that observers are not told about. isFromRecommend reads the
 * flag from bundleParams, and getCurPage turns the last event string posted to actionEvent into 0
 * to 3.
 */
package com.talvotro.hercules.antivirus;

import androidx.lifecycle.MutableLiveData;

import app.adapter.DustViewModel;

import java.util.ArrayList;

public final class AntiVirusViewModel extends DustViewModel {
    public final MutableLiveData<BundleParams> bundleParams = new MutableLiveData<>();
    public final ArrayList<VirusBean> groups = new ArrayList<>();
    public final MutableLiveData<Boolean> recommendState = new MutableLiveData<>();
    public final ArrayList<VirusBean> pendingItems = new ArrayList<>();
    public final MutableLiveData<Long> scanTime = new MutableLiveData<>();
    public final MutableLiveData<String> actionEvent = new MutableLiveData<>();

    /**
     * Returns false while no BundleParams has been posted yet, so callers need no null check.
     */
    public final boolean isFromRecommend() {
        BundleParams value = bundleParams.getValue();
        boolean fromRecommend = false;
        if (value != null) {
            if (value.fromRecommend) {
                fromRecommend = true;
            }
        }

        return fromRecommend;
    }

    /**
     * The page last switched to: 0 update, 1 scan, 2 result, 3 clean (-1 before any).
     */
    public final int getCurPage() {
        String event = actionEvent.getValue();
        if (event == null) {
            return -1;
        }
        switch (event) {
            case "a_v_update":
                return 0;
            case "a_v_scan":
                return 1;
            case "a_v_display":
                return 2;
            case "a_v_clean":
                return 3;
            // Any event string outside the four known ones gives -1, the same as no event at all.
            default:
                return -1;
        }
    }

    public static final class BundleParams {
        public final boolean fromRecommend;

        public BundleParams(boolean fromRecommend) {
            this.fromRecommend = fromRecommend;
        }

        @Override
        public final String toString() {
            // Builds a string such as "BundleParams(isFromRecommend=true)".
            return new StringBuilder("BundleParams(isFromRecommend=")
                    .append(fromRecommend)
                    .append(')')
                    .toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BundleParams)) {
                return false;
            } else {
                BundleParams bundleParams = (BundleParams) other;
                // Equality rests on the single flag, so two separately built instances with the
                // same flag are equal.
                return fromRecommend == bundleParams.fromRecommend;
            }
        }

        @Override
        public final int hashCode() {
            // Gives 1 for true and 0 for false; the next line folds any nonzero value to 1, which
            // keeps equal objects on equal hashes.
            int hashCode = this.fromRecommend ? 1 : 0;
            return hashCode != 0 ? 1 : hashCode;
        }
    }
}
