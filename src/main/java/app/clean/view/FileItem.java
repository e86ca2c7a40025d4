/*
 * Plain data for one scanned file: a type code, size in bytes, path, display name and child
 * labels.
 */
package app.clean.view;

import java.util.List;

public final class FileItem {

    /**
     * SubItemAdapter reads codes 3, 4 and 5 as image, video and other.
     */
    public final int type;
    public final long size;
    public final String path;
    public final String name;
    public final List<LabelText> children;
    /**
     * Items start selected, so both adapters first draw the chosen check mark.
     */
    public boolean selected = true;

    public FileItem(int type, long size, String path, String name,
                    List<LabelText> children) {
        this.type = type;
        this.size = size;
        this.path = path;
        this.name = name;
        this.children = children;
    }
}
