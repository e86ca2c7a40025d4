package com.drakeet.multitype;

import androidx.annotation.IntRange;

public interface OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2<T> {
    /**
     * The range annotation admits zero and upward only.
     */
    @IntRange(from = 0L)
    void index();
}
