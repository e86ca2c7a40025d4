package com.cyroza.engine.scan.cloud;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the engine vendor's cloud scan service, which can't be had here: every batch
 * fails as an unreachable service would, and the caller keeps its local results.
 */
public final class CloudClient {
    private CloudClient() {
    }

    public static List batchScan(Context context, ScanRequest request, List tasks, int batchSize) throws CloudException {
        throw new CloudException("cloud scan service not available");
    }
}
