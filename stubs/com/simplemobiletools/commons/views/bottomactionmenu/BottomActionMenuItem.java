package com.simplemobiletools.commons.views.bottomactionmenu;

/**
 * Stand-in for Simple Mobile Tools commons' bottom action menu item under its obfuscated name (the
 * library is not served): its id and title.
 */
public class BottomActionMenuItem {
    public final int id;
    public final String title;

    public BottomActionMenuItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
