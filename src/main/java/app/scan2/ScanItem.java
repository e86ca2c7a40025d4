/*
 * The base for scanned entries that carry a name, a size and a selection flag. Equality and
 * hashing use only the name and the size, so items with different selection states still compare
 * equal.
 */
package app.scan2;

import kotlin.jvm.internal.Intrinsics;
import com.ralrobex.garbagescanner.model.ScanItemType;

public abstract class ScanItem {
    public String name;
    public boolean selected;
    public long size;

    // Each set bit of the mask marks an argument that takes its default value
    public ScanItem(ScanItemType scanItemType, int defaultsMask) {
        String str;
        if ((defaultsMask & 1) != 0) {
            str = "";
        } else {
            str = null;
        }
        ScanItemType itemType = (defaultsMask & 4) != 0 ? ScanItemType.OTHER_GARBAGE : scanItemType;
        Intrinsics.checkNotNull(str, "name");
        Intrinsics.checkNotNull(itemType, "itemType");
        boolean z = (defaultsMask & 8) != 0;
        this.name = str;
        this.size = 0L;
        this.selected = z;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        this.name = str;
    }

    /**
     * Mask 15 includes bits 1, 4 and 8, so the item starts with an empty name, zero size and
     * selected set to true.
     */
    public ScanItem() {
        this(null, 15);
    }

    /**
     * Names are compared null-safely and sizes exactly; the selection flag is ignored, matching
     * hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanItem)) {
            return false;
        }
        ScanItem scanItem = (ScanItem)obj;
        if (Intrinsics.areEqual(this.name, scanItem.name)) {
            if (this.size != scanItem.size) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + (int) (this.size ^ (this.size >>> 32));
    }
}
