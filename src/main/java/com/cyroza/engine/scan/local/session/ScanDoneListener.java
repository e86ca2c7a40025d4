package com.cyroza.engine.scan.local.session;

public interface ScanDoneListener {
    void onFinish();
}
