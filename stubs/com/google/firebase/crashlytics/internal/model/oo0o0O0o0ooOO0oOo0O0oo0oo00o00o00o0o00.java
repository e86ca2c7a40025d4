package com.google.firebase.crashlytics.internal.model;

/**
 * Stand-in for Crashlytics' report file record (a file name and its contents) and its builder,
 * under the obfuscated names the merged Room holder ConverterFunction uses (Crashlytics is not
 * served here).
 */
public final class oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 {

    public final String filename;

    public final byte[] contents;

    public oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    /** The builder: for_ sets the file name, if_ the contents, do_ builds the record. */
    public static final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {

        private String filename;

        private byte[] contents;

        public o0o0000o0o000oooOO0o0o00o000oo0ooo00oo for_(String filename) {
            this.filename = filename;
            return this;
        }

        public o0o0000o0o000oooOO0o0o00o000oo0ooo00oo if_(byte[] contents) {
            this.contents = contents;
            return this;
        }

        public oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 do_() {
            return new oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00(filename, contents);
        }
    }
}
