package app.alnelin.random;

import app.platform.RandomProvider;
import app.random.ThreadLocalRandomSource;
import kotlin.random.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2;
import kotlin.random.Random;

public class SdkRandomProvider extends RandomProvider {
    // Uses the thread-local source on API 24+ or when the SDK level is unknown
    @Override
    public final Random createRandom() {
        // An unknown SDK level is treated like API 24 or newer.
        boolean isUpside = BuildVersionHolder.sdkInt == null || (BuildVersionHolder.sdkInt >= 24);
        return isUpside ? new ThreadLocalRandomSource() : new O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2();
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
