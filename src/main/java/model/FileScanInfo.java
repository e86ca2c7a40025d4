package model;

import app.scan2.ScanItem;
import com.ralrobex.garbagescanner.model.ScanItemType;

/**
 * A file left behind by an app that is no longer installed.
 */
public final class FileScanInfo extends ScanItem {
    public final String path;

    public FileScanInfo(String path) {
        super(ScanItemType.UNLOAD_RESIDUE, 9);
        this.path = path;
    }
}
