package app.model;

import kotlin.jvm.internal.Intrinsics;

// Both path and tmb are always null in this class.
public final class AlbumCover {

    @Override
    public int hashCode() {
        throw new NullPointerException();
    }

    /**
     * Both compared pairs are null, so any two AlbumCover instances are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    /**
     * Fixed text, since both fields are always null.
     */
    public String toString() {
        return "AlbumCover(path=null, tmb=null)";
    }
}
