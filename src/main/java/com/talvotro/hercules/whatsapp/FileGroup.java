package com.talvotro.hercules.whatsapp;

import java.util.List;

public final class FileGroup {
    public List<CleanItem> items;
    public boolean selected = true;
    public final int groupType;
    public final long totalSize;
    public long selectedSize;

    /**
     * Constructor for FileGroup
     *
     * @param groupType Group type
     * @param totalSize Total size in bytes
     * @param items     List of sub-items
     */
    public FileGroup(int groupType, long totalSize, List<CleanItem> items) {
        this.groupType = groupType;
        this.totalSize = totalSize;
        this.items = items;
        // selectedSize starts equal to totalSize because every item starts selected.
        // toggleSelection then adjusts it per item.
        this.selectedSize = totalSize;  // Initially all selected
    }
}
