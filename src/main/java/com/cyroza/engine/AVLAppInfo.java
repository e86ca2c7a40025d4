package com.cyroza.engine;

/**
 * One scanned app as the client sees it. A danger level of 0 is clean, 1 a risk, 2 or more
 * malware.
 */
public interface AVLAppInfo {
    String getAppName();

    String getPackageName();

    String getPath();

    String getVirusName();

    String getVirusDescription();

    int getDangerLevel();
}
