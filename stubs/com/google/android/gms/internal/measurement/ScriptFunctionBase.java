package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for the measurement SDK's script function base (not served here) under its obfuscated
 * name: a named value that is called in a scope with its arguments (do_).
 */
public abstract class ScriptFunctionBase implements ScriptValue {
    public final String final_;

    public ScriptFunctionBase(String name) {
        this.final_ = name;
    }

    public abstract ScriptValue do_(k_2 scope, List arguments);

    @Override
    public String else_() {
        return final_;
    }
}
