package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a control value of the measurement SDK's script interpreter (not served here) under
 * its obfuscated name; a function body runs the statement that gave it once more.
 */
public final class RepeatValue implements ScriptValue {
    @Override
    public ScriptValue copy() {
        return this;
    }

    @Override
    public String text() {
        return "";
    }
}
