package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the return value of the measurement SDK's script interpreter (not served here)
 * under its obfuscated name: it carries the returned value (final_).
 */
public final class ReturnValue implements ScriptValue {
    public final ScriptValue final_;

    public ReturnValue(ScriptValue value) {
        this.final_ = value;
    }

    @Override
    public ScriptValue copy() {
        return new ReturnValue(final_.copy());
    }

    @Override
    public String text() {
        return final_.text();
    }
}
