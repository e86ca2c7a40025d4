package com.cyroza.engine.update2;

import com.cyroza.engine.config.ScanListener;

public interface UpdateHandler {
    void handleResult(ScanListener listener);
}
