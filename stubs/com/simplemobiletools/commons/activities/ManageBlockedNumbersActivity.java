package com.simplemobiletools.commons.activities;

/**
 * Stand-in for Simple Mobile Tools commons' blocked-numbers screen (the library is not served).
 * Only the step its back button runs through a shared click dispatcher: it ends the screen.
 */
public class ManageBlockedNumbersActivity extends BaseSimpleActivity {
    public static void oo0o000o0o0O0(ManageBlockedNumbersActivity activity) {
        activity.finish();
    }
}
