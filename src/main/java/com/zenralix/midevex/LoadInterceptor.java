package com.zenralix.midevex;

/** Called before a waterfall starts loading. */
public interface LoadInterceptor {
    void intercept();
}
