/*
 * Filename filter that accepts a file exactly when its name starts with the stored prefix,
 * case-sensitively; the directory argument is ignored.
 */
package app.nativelib;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return filename.startsWith(this.prefix);
    }

}
