package app.model;

import kotlin.jvm.internal.Intrinsics;

// A folder's cover: the folder's path and the image shown for it (read by Gson from the settings).
public final class AlbumCover {
    public String path;
    public String tmb;

    @Override
    public int hashCode() {
        return (path == null ? 0 : path.hashCode()) * 31 + (tmb == null ? 0 : tmb.hashCode());
    }

    /**
     * Two covers are equal when their path and image are.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumCover)) {
            return false;
        }
        AlbumCover other = (AlbumCover) obj;
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(tmb, other.tmb)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "AlbumCover(path=" + path + ", tmb=" + tmb + ")";
    }
}
