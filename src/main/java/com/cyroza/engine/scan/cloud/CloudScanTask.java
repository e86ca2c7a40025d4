package com.cyroza.engine.scan.cloud;

import java.util.List;

public interface CloudScanTask {
    /** Scans the tasks in the cloud; returns them with their results. */
    List scan(List tasks);
}
