package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class OO000o0000o0o0oo0ooo0o_2 extends oo0o000o0oo0o0ooo0o0Oo000ooO0oo0oo0oO_2 {
    public final ArrayList throw_;
    public final ArrayList while_;
    public k_2 import_;

    /**
     * Parameter names are taken once from each param's else_(). The body list is copied, so later
     * changes to the passed list are not seen.
     */
    public OO000o0000o0o0oo0ooo0o_2(String str, List params, List body, k_2 scope) {
        super(str);
        this.throw_ = new ArrayList();
        this.import_ = scope;
        if (!params.isEmpty()) {
            for (oo0oo0oO0o0Ooo0O0_2 param : (List<oo0oo0oO0o0Ooo0O0_2>) params) {
                this.throw_.add(param.else_());
            }
        }
        this.while_ = new ArrayList(body);
    }

    /**
     * The copy shares the scope and the list elements; only the two lists are new.
     */
    public OO000o0000o0o0oo0ooo0o_2(OO000o0000o0o0oo0ooo0o_2 other) {
        super(other.final_);
        ArrayList names = new ArrayList(other.throw_.size());
        this.throw_ = names;
        names.addAll(other.throw_);
        ArrayList statements = new ArrayList(other.while_.size());
        this.while_ = statements;
        statements.addAll(other.while_);
        this.import_ = other.import_;
    }

    @Override
    public final oo0oo0oO0o0Ooo0O0_2 for_() {
        return new OO000o0000o0o0oo0ooo0o_2(this);
    }

    @Override
    public final oo0oo0oO0o0Ooo0O0_2 do_(k_2 scope, List list) {
        k_2 frame = this.import_.do_();
        for (int i = 0; i < this.throw_.size(); i++) {
            // A missing argument is bound to do_, and extra arguments are ignored. With two names
            // and one argument, the second name gets do_.
            if (i < list.size()) {
                frame.try_((String) this.throw_.get(i), scope.if_((oo0oo0oO0o0Ooo0O0_2) list.get(i)));
            } else {
                frame.try_((String) this.throw_.get(i), oo0oo0oO0o0Ooo0O0_2.do_);
            }
        }
        for (oo0oo0oO0o0Ooo0O0_2 statement : (ArrayList<oo0oo0oO0o0Ooo0O0_2>) this.while_) {
            oo0oo0oO0o0Ooo0O0_2 result = frame.if_(statement);
            // A result of this type makes the same statement run a second time, and only that
            // second result is checked.
            if (result instanceof ooO0o0o0o0o0_2) {
                result = frame.if_(statement);
            }
            // The first result of this type ends the call with its final_. If no statement yields
            // one, do_ is returned.
            if (result instanceof o0oo00o0ooOo0Oo0o000oo0O00ooO0oo0o0oo0_2) {
                return ((o0oo00o0ooOo0Oo0o000oo0O00ooO0oo0o0oo0_2) result).final_;
            }
        }
        return oo0oo0oO0o0Ooo0O0_2.do_;
    }
}
