package app.scanner.model;

import app.scan2.ScanItem;
import com.ralrobex.garbagescanner.model.ScanItemType;

/**
 * One file or folder found by a scan.
 */
public class PathScanInfo extends ScanItem {
    public final String path;

    public PathScanInfo(String path) {
        super(ScanItemType.OTHER_GARBAGE, 9);
        this.path = path;
    }
}
