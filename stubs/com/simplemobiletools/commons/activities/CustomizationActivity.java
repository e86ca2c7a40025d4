package com.simplemobiletools.commons.activities;

/**
 * Stand-in for Simple Mobile Tools commons' colour customization screen (the library is not
 * served). Only the two steps its buttons run through the shared click dispatchers: both end the
 * screen, as the library's screen closes after saving or discarding.
 */
public class CustomizationActivity extends BaseSimpleActivity {
    /** The save step of the customization screen's apply button. */
    public static void oo0o000o0o0O0(CustomizationActivity activity) {
        activity.finish();
    }

    /** The discard step of the customization screen's close button. */
    public static void lilIilllillll(CustomizationActivity activity) {
        activity.finish();
    }

    /** The other buttons of the screen (theme, colours, reset, back): each ends it too. */
    public static void IlllllIlllILl(CustomizationActivity activity) {
        activity.finish();
    }

    public static void ilIilllllllil(CustomizationActivity activity) {
        activity.finish();
    }

    public static void mmmnnmmnnmmmm(CustomizationActivity activity) {
        activity.finish();
    }

    public static void o0o00oo0o0o0O(CustomizationActivity activity) {
        activity.finish();
    }

    public static void Uuuuuuuvvuuuu(CustomizationActivity activity) {
        activity.finish();
    }

    public static void nmmmnmmnmnmmm(CustomizationActivity activity) {
        activity.finish();
    }
}
