package com.simplemobiletools.commons.activities;

import java.util.ArrayList;

/**
 * Stand-in for Simple Mobile Tools commons' "about" screen under its obfuscated name (the library
 * is not served). Only the members the shared click dispatchers read: the app name, the launcher
 * icon ids and the launcher name, all taken from the intent that starts it.
 */
public class AboutActivity extends BaseSimpleActivity {
    /** Read by the dispatchers as the class's marker; no value of it is used. */
    public static int transient_;
    /** The app's name, the share subject. */
    public String private_ = "";
    /** When the first tap of a run on the version text happened (0 for no run). */
    public long abstract_;
    /** How long a run of taps may last, in milliseconds. */
    public long interface_ = 3000L;
    /** Taps counted in the current run. */
    public int continue_;
    /** Taps that complete a run. */
    public int protected_ = 5;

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
