package app.scanner.model;

import app.scan2.ScanItem;
import com.ralrobex.garbagescanner.model.ScanItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of a junk scan: its items, the size of all of them (size) and of the selected ones
 * (totalSize), and whether the category is ticked.
 */
public final class CategoryResult {
    public ScanItemType type;
    public List<ScanItem> items;
    public long size;
    public long totalSize;
    public boolean selected = true;

    public CategoryResult(ScanItemType type, List<? extends ScanItem> items) {
        this.type = type;
        this.items = new ArrayList<>(items);
    }
}
