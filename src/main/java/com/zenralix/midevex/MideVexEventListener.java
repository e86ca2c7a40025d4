package com.zenralix.midevex;

/** Told of every ad shown and every ad paid. */
public interface MideVexEventListener {
    void onAdShow();

    void onAdPaid();
}
