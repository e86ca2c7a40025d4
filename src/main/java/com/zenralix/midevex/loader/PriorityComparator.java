package com.zenralix.midevex.loader;

import java.util.Comparator;

/** Orders the requests of one level as the policy lists them. */
public final class PriorityComparator implements Comparator<WaterfallAdsLoader.Request2> {
    @Override
    public int compare(WaterfallAdsLoader.Request2 o1, WaterfallAdsLoader.Request2 o2) {
        return Integer.compare(o1.sequence, o2.sequence);
    }
}
