/*
 * A contract to set scan paths and parameters, start a scan that reports to a callback, and stop
 * it.
 */
package app.scan2;

import com.ralrobex.garbagescanner.scanner.FileScanner;

public interface ScanController {

    void setScanPath(String[] strArr);

    void setScanParams(String[] strArr, String[] strArr2, int i, int i2, boolean z);

    void startScan(FileScanner.ScanCallback scanCallback);

    void stopScan();
}
