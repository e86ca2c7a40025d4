package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a value of the measurement SDK's script interpreter (not served here) under its
 * obfuscated name: a copy of it (for_) and its text (else_); do_ is the undefined value.
 */
public interface ScriptValue {
    ScriptValue do_ = new Undefined();

    ScriptValue for_();

    String else_();

    final class Undefined implements ScriptValue {
        @Override
        public ScriptValue for_() {
            return this;
        }

        @Override
        public String else_() {
            return "undefined";
        }
    }
}
