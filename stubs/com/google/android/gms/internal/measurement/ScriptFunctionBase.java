package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for the measurement SDK's script function base (not served here) under its obfuscated
 * name: a named value that is called in a scope with its arguments (call).
 */
public abstract class ScriptFunctionBase implements ScriptValue {
    public final String name;

    public ScriptFunctionBase(String name) {
        this.name = name;
    }

    public abstract ScriptValue call(k_2 scope, List arguments);

    @Override
    public String text() {
        return name;
    }
}
