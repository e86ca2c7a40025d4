package com.simplemobiletools.commons.activities;

import java.util.ArrayList;

/**
 * Stand-in for Simple Mobile Tools commons' "about" screen under its obfuscated name (the library
 * is not served). Only the members the shared click dispatchers read: the app name, the launcher
 * icon ids and the launcher name, all taken from the intent that starts it.
 */
public class oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 extends BaseSimpleActivity {
    /** The app's name, the share subject. */
    public String private_ = "";

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("app_name");
        private_ = name == null ? "" : name;
    }

    public ArrayList<Integer> public_() {
        ArrayList<Integer> ids = getIntent().getIntegerArrayListExtra("app_icon_ids");
        return ids == null ? new ArrayList<>() : ids;
    }

    public String return_() {
        String name = getIntent().getStringExtra("app_launcher_name");
        return name == null ? "" : name;
    }
}
