package com.talvotro.hercules.junk;

import callbacks.InvokeCallback;

public final class JunkNotifyCallback implements InvokeCallback {

    @Override
    public final Object invoke() {
        // Throws NullPointerException if called after onDestroyView, since the adapter is then
        // null.
        this.fragment.adapter.notifyDataSetChanged();
        return null;
    }

    public final JunkScanFragment2 fragment;

    public JunkNotifyCallback(JunkScanFragment2 fragment) {
        this.fragment = fragment;
    }
}
