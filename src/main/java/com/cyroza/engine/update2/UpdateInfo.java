/*
 * Plain mutable record describing one available update: version, checksum, download url and file
 * name, descriptive texts, an extra field, a signature, size and timestamp, plus forced and
 * enabled flags. It does no validation or copying, and no synchronization guards its fields.
 */
package com.cyroza.engine.update2;

final class UpdateInfo {

    /**
     * All string fields start null until their setters are called.
     */
    private String version;
    private String md5;
    private String url;
    private String description;
    private String releaseNote;
    private String icon;
    private String fileName;
    private String extra;
    private String signature;

    /**
     * Size and timestamp start at 0 until set, and this class fixes no unit for either.
     */
    private long size;
    private long timestamp;

    /**
     * Both flags start true, so an update built without calling setForced or setEnabled reads as
     * forced and enabled.
     */
    private boolean forced = true;
    private boolean enabled = true;

    public UpdateInfo() {
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getVersion() {
        return version;
    }

    public String getMd5() {
        return md5;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isForced() {
        return forced;
    }

    public String getDescription() {
        return description;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getIcon() {
        return icon;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getExtra() {
        return extra;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
