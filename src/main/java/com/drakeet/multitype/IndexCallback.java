package com.drakeet.multitype;

import androidx.annotation.IntRange;

public interface IndexCallback<T> {
    /**
     * The range annotation admits zero and upward only.
     */
    @IntRange(from = 0L)
    void index();
}
