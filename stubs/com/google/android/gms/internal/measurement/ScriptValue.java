package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a value of the measurement SDK's script interpreter (not served here) under its
 * obfuscated name: a copy of it (copy) and its text (text); UNDEFINED is the undefined value.
 */
public interface ScriptValue {
    ScriptValue UNDEFINED = new Undefined();

    ScriptValue copy();

    String text();

    final class Undefined implements ScriptValue {
        @Override
        public ScriptValue copy() {
            return this;
        }

        @Override
        public String text() {
            return "undefined";
        }
    }
}
