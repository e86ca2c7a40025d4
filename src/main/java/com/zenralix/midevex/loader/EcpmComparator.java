/*
 * Puts waterfall requests with a larger placement header height first, by returning o2's height
 * minus o1's.
 */
package com.zenralix.midevex.loader;

import java.util.Comparator;

// orders requests by descending ecpm
public final class EcpmComparator implements Comparator<WaterfallAdsLoader.Request2> {
    @Override
    public final int compare(WaterfallAdsLoader.Request2 o1, WaterfallAdsLoader.Request2 o2) {
        return o2.placement.header.height - o1.placement.header.height;
    }
}
