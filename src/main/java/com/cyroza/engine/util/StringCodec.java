package com.cyroza.engine.util;

/**
 * The engine hides some of its own strings from a reader. This project decodes none of them:
 * both directions hand the text on unchanged.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String encode(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
