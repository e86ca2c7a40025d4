package app.scanner.model;

import android.graphics.drawable.Drawable;

import app.scan2.ScanItem;
import com.ralrobex.garbagescanner.model.ScanItemType;

/**
 * An installation package file found on the storage.
 */
public final class ApkFileInfo extends ScanItem {
    public final String filePath;
    public final Drawable appIcon;

    public ApkFileInfo(String filePath, Drawable appIcon) {
        super(ScanItemType.INSTALL_PACKAGE, 9);
        this.filePath = filePath;
        this.appIcon = appIcon;
    }
}
