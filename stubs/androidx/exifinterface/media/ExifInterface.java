package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndroidX ExifInterface (androidx.exifinterface, which Maven Central does not serve):
 * Glide 4.12 reads a picture's orientation through it on API 27 and up. The platform's own
 * {@link android.media.ExifInterface} answers.
 */
public class ExifInterface {
    private final android.media.ExifInterface platform;

    public ExifInterface(InputStream inputStream) throws IOException {
        platform = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return platform.getAttributeInt(tag, defaultValue);
    }
}
