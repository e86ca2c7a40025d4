package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * Because the index is unique, a second row with an equal path breaks the index constraint.
 */
@Entity(
        indices = {@Index(value = {"path"}, unique = true)},
        tableName = "directories"
)
public final class Directory {
    // A null id lets Room assign one on insert; both secondary constructors pass null.
    @PrimaryKey(autoGenerate = true)
    public Long id;

    @ColumnInfo(name = "path")
    public String path;
    @ColumnInfo(name = "thumbnail")
    public String thumbnail;
    // The column is named filename even though the field is name.
    @ColumnInfo(name = "filename")
    public String name;
    @ColumnInfo(name = "media_count")
    public int mediaCount;
    @ColumnInfo(name = "last_modified")
    public long lastModified;
    @ColumnInfo(name = "date_taken")
    public long dateTaken;
    @ColumnInfo(name = "size")
    public long size;
    @ColumnInfo(name = "location")
    public int location;
    @ColumnInfo(name = "media_types")
    public int mediaTypes;
    @ColumnInfo(name = "sort_value")
    public String sortValue;
    // Not a column, so its value does not survive a database round trip.
    @Ignore
    public int subfoldersCount;
    @Ignore
    public int subfoldersMediaCount;
    @Ignore
    public boolean containsMediaFilesDirectly;

    // Only path and sortValue are checked for null here; thumbnail and name may be null, although
    // copy() rejects them.
    public Directory(Long id, String path, String tmb, String name, int mediaCnt, long modified, long taken, long size, int location, int types, String sortValue, int subfoldersCount, int subfoldersMediaCount, boolean containsMediaFilesDirectly) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(sortValue, "sortValue");
        this.id = id;
        this.path = path;
        this.thumbnail = tmb;
        this.name = name;
        this.mediaCount = mediaCnt;
        this.lastModified = modified;
        this.dateTaken = taken;
        this.size = size;
        this.location = location;
        this.mediaTypes = types;
        this.sortValue = sortValue;
        this.subfoldersCount = subfoldersCount;
        this.subfoldersMediaCount = subfoldersMediaCount;
        this.containsMediaFilesDirectly = containsMediaFilesDirectly;
    }

    public final void setName(String name) {
        // This setter rejects null, unlike the other setters, which accept it.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        // Each helper call folds one field's hash into the running result.
        result = androidx.core.graphics.HashHelpers.hashStep(this.path, result, 31);
        result = androidx.core.graphics.HashHelpers.hashStep(this.thumbnail, result, 31);
        // mediaCount is added before the multiply, and the later ints and longs are folded the
        // same way.
        result = (androidx.core.graphics.HashHelpers.hashStep(this.name, result, 31) + this.mediaCount) * 31;
        // Each long is reduced as (int)(v ^ v >>> 32) before it is added; for example, a size of 7
        // adds 7.
        result = (((((result + (int) (this.lastModified ^ (this.lastModified >>> 32))) * 31
                + (int) (this.dateTaken ^ (this.dateTaken >>> 32))) * 31
                + (int) (this.size ^ (this.size >>> 32))) * 31 + this.location) * 31 + this.mediaTypes) * 31;
        result = ((androidx.core.graphics.HashHelpers.hashStep(this.sortValue, result, 31) + this.subfoldersCount) * 31
                + this.subfoldersMediaCount) * 31;
        return result + (this.containsMediaFilesDirectly ? 1 : 0);
    }

    public final String toString() {
        return "Directory(id=" + this.id + ", path=" + this.path + ", tmb=" + this.thumbnail + ", name=" + this.name + ", mediaCnt=" + this.mediaCount + ", modified=" + this.lastModified + ", taken=" + this.dateTaken + ", size=" + this.size + ", location=" + this.location + ", types=" + this.mediaTypes + ", sortValue=" + this.sortValue + ", subfoldersCount=" + this.subfoldersCount + ", subfoldersMediaCount=" + this.subfoldersMediaCount + ", containsMediaFilesDirectly=" + this.containsMediaFilesDirectly + ')';
    }

    // Bit 0x2000 of defaultsMask sets containsMediaFilesDirectly.
    public Directory(String path, String tmb, String name, int mediaCnt, long modified, long taken, long size, int location, int types, String sortValue, int defaultsMask) {
        // Only bit 0x2000 is read: a mask of 8192 gives true and 0 gives false, and other bits are
        // ignored. id is null and both subfolder counts are 0.
        this(null, path, tmb, name, mediaCnt, modified, taken, size, location, types, sortValue, 0, 0, (defaultsMask & 0x2000) != 0);
    }

    public Directory() {
        // Passes empty strings and 8192, so a blank Directory has containsMediaFilesDirectly set
        // to true.
        this("", "", "", 0, 0L, 0L, 0L, 0, 0, "", 8192);
    }

    // Copies the stored fields and containsMediaFilesDirectly but resets subfoldersCount and
    // subfoldersMediaCount to 0. The copy is therefore unequal to its source when either count was
    // nonzero. It throws if thumbnail or name is null.
    public static Directory copy(Directory dir) {
        Long id = dir.id;
        String path = dir.path;
        String tmb = dir.thumbnail;
        String name = dir.name;
        int mediaCnt = dir.mediaCount;
        long modified = dir.lastModified;
        long taken = dir.dateTaken;
        long size = dir.size;
        int location = dir.location;
        int types = dir.mediaTypes;
        String sortValue = dir.sortValue;
        boolean containsMediaFilesDirectly = dir.containsMediaFilesDirectly;
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(tmb, "tmb");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sortValue, "sortValue");
        return new Directory(id, path, tmb, name, mediaCnt, modified, taken, size, location, types, sortValue, 0, 0, containsMediaFilesDirectly);
    }

    // id is included, so a directory with a null id never equals a stored row for the same path
    // that has an assigned id.
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Directory)) {
            return false;
        }
        Directory directory = (Directory) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) directory.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.path, (Object) directory.path)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.thumbnail, (Object) directory.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) directory.name)) {
            return false;
        }
        if (this.mediaCount != directory.mediaCount) {
            return false;
        }
        if (this.lastModified != directory.lastModified) {
            return false;
        }
        if (this.dateTaken != directory.dateTaken) {
            return false;
        }
        if (this.size != directory.size) {
            return false;
        }
        if (this.location != directory.location) {
            return false;
        }
        if (this.mediaTypes != directory.mediaTypes) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sortValue, (Object) directory.sortValue)) {
            return false;
        }
        if (this.subfoldersCount != directory.subfoldersCount) {
            return false;
        }
        if (this.subfoldersMediaCount != directory.subfoldersMediaCount) {
            return false;
        }
        return this.containsMediaFilesDirectly == directory.containsMediaFilesDirectly;
    }

    public final boolean isRecycleBin() {
        // Matches only the exact string recycle_bin, not a filesystem path that ends with it.
        return Intrinsics.areEqual((Object) this.path, (Object) "recycle_bin");
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        // Accepts null, unlike the constructor, and changes both equality and hash.
        this.path = path;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
    }

    public final void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public final void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setLocation(int location) {
        this.location = location;
    }

    public final void setMediaTypes(int mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    public final String getSortValue() {
        return this.sortValue;
    }

    public final void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }
}
