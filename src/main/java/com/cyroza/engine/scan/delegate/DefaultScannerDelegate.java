package com.cyroza.engine.scan.delegate;

import com.cyroza.engine.config.ScanListener;
import com.cyroza.engine.report.RootChecker;
import com.cyroza.engine.report.model.ReportBase;
import com.cyroza.engine.scan2.AvlEngine;
import com.cyroza.engine.update2.UpdateBase;
import com.cyroza.engine.util.Logger;

/**
 * The engine's update settings: update directories, version and channel from the engine config.
 */
public final class DefaultScannerDelegate extends UpdateBase {
    private ScanListener listener;

    public DefaultScannerDelegate(AvlEngine engine) {
        super(engine);
    }

    @Override
    public String getBaseDirKey() {
        return "av.update.siglibUrl";
    }

    @Override
    public String getEngineDirKey() {
        return "av.update.engineUrl";
    }

    @Override
    public String getVersionKey() {
        return "av.update.version";
    }

    @Override
    public String getChannelKey() {
        Object channel = config.getSettings().get("av.channel");
        return channel == null ? "unknown" : channel.toString();
    }

    @Override
    public void handleResult(ScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        Logger.debug("AvUpdate", "update task started");
    }

    @Override
    public void onResult(ReportBase result) {
        RootChecker.submit(result);
    }
}
