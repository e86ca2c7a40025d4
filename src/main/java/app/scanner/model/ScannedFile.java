package app.scanner.model;

import app.scan2.ScanItem;
import com.ralrobex.garbagescanner.model.ScanItemType;

/**
 * A row of the known-app-paths database: a folder that belongs to an app.
 */
public final class ScannedFile extends ScanItem {
    public final long id;
    public final String path;
    public final String packageName;

    public ScannedFile(long id, String filePath, String packageName) {
        super(ScanItemType.OTHER_GARBAGE, 9);
        this.id = id;
        this.path = filePath;
        this.packageName = packageName;
    }

    public String getFilePath() {
        return path;
    }
}
