package com.cyroza.engine.security;

/**
 * Options handed to the engine with each scanned file.
 */
public final class AVLScanOption {
    private int scanMode;
    private int categoryOption;
    private int scanLogOption;
    private long firstInstallTime;

    public AVLScanOption copy() {
        AVLScanOption option = new AVLScanOption();
        option.scanMode = scanMode;
        option.categoryOption = categoryOption;
        option.scanLogOption = scanLogOption;
        option.firstInstallTime = firstInstallTime;
        return option;
    }

    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
    }

    public void setScanCategoryOption(int categoryOption) {
        this.categoryOption = categoryOption;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    /**
     * Identifies the options that change a scan's result, so cached results made with other
     * options can be told apart.
     */
    public String getOptionHash() {
        return Integer.toHexString(scanMode) + "_" + Integer.toHexString(categoryOption);
    }

    /**
     * With withTime set, bit 1 also tells whether a first-install time is given.
     */
    public int getScanLogOption(boolean withTime) {
        return withTime && firstInstallTime > 0 ? scanLogOption | 1 : scanLogOption;
    }

    public void setScanLogOption(int scanLogOption) {
        this.scanLogOption = scanLogOption;
    }

    public int[] getScanOptionArray() {
        return new int[]{scanMode, categoryOption, scanLogOption};
    }
}
