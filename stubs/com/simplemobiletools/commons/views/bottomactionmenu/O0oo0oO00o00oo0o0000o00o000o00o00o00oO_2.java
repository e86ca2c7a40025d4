package com.simplemobiletools.commons.views.bottomactionmenu;

/**
 * Stand-in for Simple Mobile Tools commons' bottom action menu item under its obfuscated name (the
 * library is not served): its id and title.
 */
public class O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 {
    public final int id;
    public final String title;

    public O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
