/*
 * Holds a transaction code of zero, fixed once in the static initializer.
 */
package app.referrer.aidl;

public final class ReferrerConstants {

    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
        ReferrerConstants.class.getClassLoader();
    }
}
