package com.google.firebase.crashlytics.internal.model;

/**
 * Stand-in for Crashlytics' report file record (a file name and its contents) and its builder,
 * under the obfuscated names the merged Room holder ConverterFunction uses (Crashlytics is not
 * served here).
 */
public final class ReportFile {

    public final String filename;

    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    /**
     * The builder: setFilename sets the file name, setContents the contents, build builds the
     * record.
     */
    public static final class Builder {

        private String filename;

        private byte[] contents;

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setContents(byte[] contents) {
            this.contents = contents;
            return this;
        }

        public ReportFile build() {
            return new ReportFile(filename, contents);
        }
    }
}
