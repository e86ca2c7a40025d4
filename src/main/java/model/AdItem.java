package model;

import android.graphics.drawable.Drawable;

import com.ralrobex.garbagescanner.model.ScanItemType;

/**
 * The ad folders of one installed app.
 */
public final class AdItem extends MultiPathScanInfo {
    public Drawable icon;

    public AdItem() {
        super(ScanItemType.AD_GARBAGE);
    }
}
