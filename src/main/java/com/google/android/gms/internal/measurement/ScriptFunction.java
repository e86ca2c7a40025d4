package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class ScriptFunction extends ScriptFunctionBase {
    public final ArrayList throw_;
    public final ArrayList while_;
    public k_2 import_;

    /**
     * Parameter names are taken once from each param's text(). The body list is copied, so later
     * changes to the passed list are not seen.
     */
    public ScriptFunction(String str, List params, List body, k_2 scope) {
        super(str);
        this.throw_ = new ArrayList();
        this.import_ = scope;
        if (!params.isEmpty()) {
            for (ScriptValue param : (List<ScriptValue>) params) {
                this.throw_.add(param.text());
            }
        }
        this.while_ = new ArrayList(body);
    }

    /**
     * The copy shares the scope and the list elements; only the two lists are new.
     */
    public ScriptFunction(ScriptFunction other) {
        super(other.name);
        ArrayList names = new ArrayList(other.throw_.size());
        this.throw_ = names;
        names.addAll(other.throw_);
        ArrayList statements = new ArrayList(other.while_.size());
        this.while_ = statements;
        statements.addAll(other.while_);
        this.import_ = other.import_;
    }

    @Override
    public final ScriptValue copy() {
        return new ScriptFunction(this);
    }

    @Override
    public final ScriptValue call(k_2 scope, List list) {
        k_2 frame = this.import_.do_();
        for (int i = 0; i < this.throw_.size(); i++) {
            // A missing argument is bound to UNDEFINED, and extra arguments are ignored. With two
            // names and one argument, the second name gets UNDEFINED.
            if (i < list.size()) {
                frame.try_((String) this.throw_.get(i), scope.if_((ScriptValue) list.get(i)));
            } else {
                frame.try_((String) this.throw_.get(i), ScriptValue.UNDEFINED);
            }
        }
        for (ScriptValue statement : (ArrayList<ScriptValue>) this.while_) {
            ScriptValue result = frame.if_(statement);
            // A result of this type makes the same statement run a second time, and only that
            // second result is checked.
            if (result instanceof RepeatValue) {
                result = frame.if_(statement);
            }
            // The first result of this type ends the call with its final_. If no statement yields
            // one, UNDEFINED is returned.
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).final_;
            }
        }
        return ScriptValue.UNDEFINED;
    }
}
