package com.cyroza.engine.scan.stop;

public interface ScanStopChecker {
    boolean isStopped();
}
