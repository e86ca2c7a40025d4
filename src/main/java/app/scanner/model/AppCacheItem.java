package app.scanner.model;

import android.graphics.drawable.Drawable;

import app.scan2.ScanItem;
import com.ralrobex.garbagescanner.model.ScanItemType;

/**
 * The cache of one installed app.
 */
public final class AppCacheItem extends ScanItem {
    public final String packageName;
    public final Drawable appIcon;

    public AppCacheItem(String packageName, Drawable icon) {
        super(ScanItemType.CACHE_GARBAGE, 9);
        this.packageName = packageName;
        this.appIcon = icon;
    }
}
