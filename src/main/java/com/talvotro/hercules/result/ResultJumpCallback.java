/*
 * Receives the loaded native ad and inserts it into the result adapter at a position that depends
 * on the activity's flag, depth display and back-button setting.
 */
package com.talvotro.hercules.result;

import com.talvotro.hercules.base.AlneLinFunction;

import midevex.ViewAd;

public final class ResultJumpCallback implements AlneLinResultActivity.ResultCallback {
    public final AlneLinResultActivity activity;

    public ResultJumpCallback(AlneLinResultActivity activity) {
        this.activity = activity;
    }

    // Inserts the loaded ad into the result list; the position depends on the list layout.
    @Override
    public final void onResultReady(ViewAd ad) {
        // With flag 1 and a battery item present, the ad goes right after that item, one slot
        // further when the back-to-main button is on; e.g. battery at 3 puts the ad at 5 or 4.
        if (activity.flag == 1) {
            AlneLinResultAdapter adapter = activity.resultAdapter;
            int index = adapter.items.indexOf(AlneLinFunction.BATTERY_LIFE_OPTIMIZATION);
            if (index != -1) {
                if (activity.isBackToMainButtonEnabled()) {
                    activity.resultAdapter.addItem(ad, index + 2);
                } else {
                    activity.resultAdapter.addItem(ad, index + 1);
                }
                return;
            }
        }

        // Otherwise the position is 1, plus one when the depth card shows and one when the
        // back-to-main button is on, so both on gives 3.
        if (activity.displayDepth) {
            if (activity.isBackToMainButtonEnabled()) {
                activity.resultAdapter.addItem(ad, 3);
            } else {
                activity.resultAdapter.addItem(ad, 2);
            }
        } else {
            if (activity.isBackToMainButtonEnabled()) {
                activity.resultAdapter.addItem(ad, 2);
            } else {
                activity.resultAdapter.addItem(ad, 1);
            }
        }
    }
}
