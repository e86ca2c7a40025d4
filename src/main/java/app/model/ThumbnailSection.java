/*
 * A Section carrying only a title, which drives its equality, hashing and text form.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailSection extends Section {

    public final String title;

    public ThumbnailSection(String title) {
        this.title = title;
    }

    public String toString() {
        return "ThumbnailSection(title=" + this.title + ')';
    }

    public int hashCode() {
        // Needs a non-null title; of these methods, only equals handles null.
        return title.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailSection)) {
            return false;
        }
        ThumbnailSection thumbnailSection = (ThumbnailSection) other;
        if (!Intrinsics.areEqual(this.title, thumbnailSection.title)) {
            return false;
        }
        return true;
    }

}
