package com.talvotro.hercules.whatsapp;

import java.util.List;

/**
 * One selectable entry in a group. It starts selected, and children may be null; toCleanItems
 * always passes null.
 */
public final class CleanItem {
    public boolean selected = true;
    public final long size;
    public final String path;
    public final String name;
    public final int type;  // 3=image, 4=video, 5=other
    public final List<WhatsAppFileInfo> children;

    /**
     * Constructor for CleanItem
     *
     * @param type     Item type
     * @param size     File size in bytes
     * @param path     File path
     * @param name     File name
     * @param children Optional list of files
     */
    public CleanItem(int type, long size, String path, String name, List<WhatsAppFileInfo> children) {
        this.type = type;
        this.size = size;
        this.path = path;
        this.name = name;
        this.children = children;
    }
}
