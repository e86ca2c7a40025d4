/*
 * Immutable settings for a policy request, filled through the mutable nested Builder and copied
 * field by field in the constructor. Because the params entries are copied into a new map,
 * putParam calls on the builder after construction do not change a built request. Builder defaults
 * are caching off, no forced refresh, a 30-second timeout and no callback.
 */
package com.zenralix.policy;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import policy.ui.PolicyCallback;

public final class PolicyRequest {

    public final String url;
    public final HashMap params = new HashMap<>();
    public final boolean cacheEnabled;
    public final boolean forceRefresh;
    public final long timeoutMillis;
    public final PolicyCallback client;

    public PolicyRequest(Builder builder) {
        this.cacheEnabled = builder.cacheEnabled;
        this.url = builder.url;
        this.params.putAll(builder.params);
        this.forceRefresh = builder.forceRefresh;
        this.timeoutMillis = builder.timeoutMillis;
        this.client = builder.client;
    }

    @SuppressWarnings("UnusedReturnValue")
    public static final class Builder {
        public boolean cacheEnabled = false;
        public boolean forceRefresh = false;
        public String url = "https://config.example/cm/get-policy";
        public final HashMap params = new HashMap();
        public long timeoutMillis = TimeUnit.SECONDS.toMillis(30);
        public PolicyCallback client;

        public final boolean isCacheEnabled() {
            return cacheEnabled;
        }

        public final void setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
        }

        /**
         * Returns the builder for chaining; putting a key again replaces its earlier value.
         */
        public final Builder putParam(String key, String value) {
            params.put(key, value);
            return this;
        }

    }
}
