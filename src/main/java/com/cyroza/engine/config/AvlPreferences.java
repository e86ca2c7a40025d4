/*
 * Wraps one private SharedPreferences file. The no-name constructor opens the default file
 * "avl_conf", and the named constructor opens "avl_" plus the given name. Getters fall back to 0
 * for numbers, or to the caller's default for strings and booleans. Long and int writes always
 * commit synchronously, while string and boolean writes can choose apply instead.
 */
package com.cyroza.engine.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

// wrapper around the sdk's SharedPreferences files; names are prefixed with "avl_"
public final class AvlPreferences {

    private final SharedPreferences prefs;

    public AvlPreferences(Context context) {
        this.prefs = context.getSharedPreferences("avl_conf", Context.MODE_PRIVATE);
    }

    public AvlPreferences(Context context, String confName) {
        if (TextUtils.isEmpty(confName)) {
            throw new IllegalArgumentException("shared_pref name is empty!");
        }

        // The prefix is added only when it is missing, so "x" and "avl_x" open the same file.
        String name = confName;
        if (!confName.startsWith("avl_")) {
            name = "avl_" + confName;
        }

        // This check runs after prefixing, so both "conf" and "avl_conf" are refused; the default
        // file is reachable only through the one-argument constructor.
        if ("avl_conf".equals(name)) {
            throw new IllegalArgumentException(
                    confName + " is default shared_pref name, please use SharedPreferences(Context context)");
        }

        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as 0, which cannot be told apart from a stored 0.
     */
    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public boolean putString(String key, String value) {
        return putStringWithApply(key, value, false);
    }

    public boolean putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public boolean putBoolean(String key, boolean add) {
        return putBooleanWithApply(key, add, false);
    }

    /**
     * With useApply the write is queued asynchronously and true is returned without knowing
     * whether it succeeds; otherwise commit writes synchronously and its own success flag is
     * returned.
     */
    public boolean putStringWithApply(String key, String value,
                                      boolean useApply) {
        boolean result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        if (useApply) {
            editor.apply();
            result = true;
        } else {
            result = editor.commit();
        }
        return result;
    }

    public boolean putBooleanWithApply(String key, boolean value,
                                       boolean useApply) {
        boolean result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        if (useApply) {
            editor.apply();
            result = true;
        } else {
            result = editor.commit();
        }
        return result;
    }

}
