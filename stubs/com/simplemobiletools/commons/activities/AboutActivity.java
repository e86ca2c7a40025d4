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
    public String appName = "";
    /** When the first tap of a run on the version text happened (0 for no run). */
    public long firstTapMillis;
    /** How long a run of taps may last, in milliseconds. */
    public long tapRunMillis = 3000L;
    /** Taps counted in the current run. */
    public int tapCount;
    /** Taps that complete a run. */
    public int tapsToComplete = 5;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("app_name");
        appName = name == null ? "" : name;
    }

    public ArrayList<Integer> getAppIconIds() {
        ArrayList<Integer> ids = getIntent().getIntegerArrayListExtra("app_icon_ids");
        return ids == null ? new ArrayList<>() : ids;
    }

    public String getLauncherName() {
        String name = getIntent().getStringExtra("app_launcher_name");
        return name == null ? "" : name;
    }
}
