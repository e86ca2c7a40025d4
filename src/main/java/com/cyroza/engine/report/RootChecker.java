package com.cyroza.engine.report;

import com.cyroza.engine.report.model.ReportBase;
import com.cyroza.engine.util.Logger;

import java.io.File;

/**
 * The device's root state, and the hand-off of scan reports. The reports went to the engine
 * vendor's server, which can't be had here: they are built and logged, not sent.
 */
public final class RootChecker {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};

    private RootChecker() {
    }

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static void submit(ReportBase report) {
        if (report != null) {
            Logger.debug("ReportSink", "report: %s", report.buildReport());
        }
    }
}
