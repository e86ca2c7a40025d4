/*
 * Holds one entry of the file manager's function list: an id, two resource ids, a replaceable
 * content string and a media list. Equality and hashing cover all five fields. withContent builds
 * a copy that carries new content and keeps the other fields.
 */
package com.talvotro.hercules.main.file;


import androidx.core.graphics.HashHelpers;

import java.util.List;

public final class FileManagerFunItem {
    public final String id;
    public final int iconResId;
    public final int nameResId;
    /**
     * This is the only non-final field, and hashCode depends on it. Changing it on an item already
     * stored in a hash-based collection leaves that item under its old hash.
     */
    public String content;
    public final List<Object> media;

    public FileManagerFunItem(String id, int iconResId, int nameResId, String content, List<Object> media) {
        this.id = id;
        this.iconResId = iconResId;
        this.nameResId = nameResId;
        this.content = content;
        this.media = media;
    }

    @Override
    public final int hashCode() {
        // Folds id, iconResId and nameResId with multiplier 31. For example, with id hash h,
        // iconResId 1 and nameResId 2, the value is ((h*31+1)*31+2)*31.
        int hash = ((this.id.hashCode() * 31 + iconResId) * 31 + nameResId) * 31;
        int contentHash = HashHelpers.hashStep(content, hash, 31);
        // The media list's hash is added to the content step's result, not multiplied in.
        return media.hashCode() + contentHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FileMangerFunItem(id=").append(id).append(", iconResId=").append(iconResId).append(", nameResId=").append(nameResId).append(", content=").append(content).append(", media=").append(media).append(')').toString();
    }
    /**
     * Copies id, both resource ids and the same media list reference from item, so only content
     * differs. A null id, content or media fails the checks before construction.
     */
    public static FileManagerFunItem withContent(FileManagerFunItem item, String content) {
        String id = item.id;
        int iconResId = item.iconResId;
        int nameResId = item.nameResId;
        List<Object> media = item.media;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "media");

        return new FileManagerFunItem(id, iconResId, nameResId, content, media);
    }


    /**
     * Compares the same five fields that hashCode uses, so equal items always produce equal
     * hashes.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileManagerFunItem)) {
            return false;
        }
        FileManagerFunItem other = (FileManagerFunItem) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (iconResId != other.iconResId) {
            return false;
        }
        if (nameResId != other.nameResId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(media, other.media)) {
            return false;
        }
        return true;
    }
}
