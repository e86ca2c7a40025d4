package app.alnelin.random;

import kotlin.internal.PlatformImplementations;
import app.random.ThreadLocalRandomSource;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SdkRandomProvider extends PlatformImplementations {
    // Uses the thread-local source on API 24+ or when the SDK level is unknown
    @Override
    public final Random defaultPlatformRandom() {
        // An unknown SDK level is treated like API 24 or newer.
        boolean isUpside = BuildVersionHolder.sdkInt == null || (BuildVersionHolder.sdkInt >= 24);
        return isUpside ? new ThreadLocalRandomSource() : new FallbackThreadLocalRandom();
    }

    public static final class BuildVersionHolder {
        public static final Integer sdkInt;

        // Read via reflection so a missing Android class leaves the value null
        static {
            Integer value;
            try {
                Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
                Object sdkIntValue = buildVersionClass.getField("SDK_INT").get(null);
                value = sdkIntValue instanceof Integer ? (Integer) sdkIntValue : null;
            } catch (Throwable e) {
                value = null;
            }
            // Zero or negative counts as unknown and becomes null.
            sdkInt = value != null && value > 0 ? value : null;
        }
    }
}
