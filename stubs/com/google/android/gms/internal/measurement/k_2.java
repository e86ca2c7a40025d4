package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the measurement SDK's script scope (not served here) under its obfuscated name:
 * names bound to values (try_), a child scope (do_), and the evaluation of a statement (if_). No
 * statement evaluator stands in here, so a value evaluates to itself.
 */
public final class k_2 {
    public final k_2 parent;
    public final Map<String, ScriptValue> values = new HashMap<>();

    public k_2(k_2 parent) {
        this.parent = parent;
    }

    public k_2 do_() {
        return new k_2(this);
    }

    public void try_(String name, ScriptValue value) {
        values.put(name, value);
    }

    public ScriptValue if_(ScriptValue statement) {
        return statement;
    }
}
