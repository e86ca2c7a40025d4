package com.cyroza.engine.scan;

public interface ScanDetailFiller {
    /** Sets the task's description of what was found. */
    void fillDetail(ScanTask task);
}
