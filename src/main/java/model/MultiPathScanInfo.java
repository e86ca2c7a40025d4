package model;

import app.scan2.ScanItem;
import com.ralrobex.garbagescanner.model.ScanItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry that stands for several paths; cleaning it deletes each of them.
 */
public class MultiPathScanInfo extends ScanItem {
    public final List<String> paths = new ArrayList<>();

    public MultiPathScanInfo(ScanItemType type) {
        super(type, 9);
    }
}
