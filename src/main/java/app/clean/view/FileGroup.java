/*
 * Plain data for one group of FileItem objects, with a type, a timestamp, a total size and a
 * selected flag.
 */
package app.clean.view;

import java.util.List;

public final class FileGroup {

    public final int groupType;
    public final long timestamp;
    public List<FileItem> items;
    public long totalSize;
    /**
     * New groups start selected.
     */
    public boolean selected = true;

    public FileGroup(int groupType, long timestamp,
                     List<FileItem> items) {
        this.groupType = groupType;
        this.timestamp = timestamp;
        this.items = items;
        this.totalSize = timestamp;
    }
}
