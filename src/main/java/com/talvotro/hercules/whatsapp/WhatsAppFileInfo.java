/*
 * Immutable value for one file: its name, size, path and kind, with the constructor taking them in
 * that order.
 */
package com.talvotro.hercules.whatsapp;

public final class WhatsAppFileInfo {
    public final String kind;
    public final String name;
    public final String path;
    public final long size;

    public WhatsAppFileInfo(String name, long size, String path, String kind) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.kind = kind;
    }
}
