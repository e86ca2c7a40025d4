/*
 * Holds the result of sorting file infos into images, videos and others, with each list's byte
 * total and a grand total. The fields are final, but the lists are stored as passed, so their
 * contents can still change.
 */
package com.talvotro.hercules.whatsapp;

import java.util.List;

public final class CategorizedResult {
    public final List<WhatsAppFileInfo> images;
    public final List<WhatsAppFileInfo> videos;
    public final List<WhatsAppFileInfo> others;
    public final long imageSize;
    public final long videoSize;
    public final long otherSize;
    /**
     * The constructor does not compute this; categorize passes the sum of the three sizes.
     */
    public final long totalSize;

    public CategorizedResult(List<WhatsAppFileInfo> images, List<WhatsAppFileInfo> videos, List<WhatsAppFileInfo> others, long imageSize, long videoSize, long otherSize, long totalSize) {
        this.images = images;
        this.videos = videos;
        this.others = others;
        this.imageSize = imageSize;
        this.videoSize = videoSize;
        this.otherSize = otherSize;
        this.totalSize = totalSize;
    }
}
