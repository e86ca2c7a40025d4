/*
 * Holds one static int flag, set to zero when the class loads.
 */
package ads.identifier;

public final class AdvertisingConstants {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        AdvertisingConstants.class.getClassLoader();
    }
}
