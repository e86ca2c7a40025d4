/*
 * Mutable record of one scan item type and how many were found, starting at zero.
 */
package com.talvotro.hercules.junk;

import com.ralrobex.garbagescanner.model.ScanItemType;

public final class JunkItem {
    public final ScanItemType type;
    public int count;

    public JunkItem(ScanItemType type) {
        this.type = type;
        count = 0;
    }
}
