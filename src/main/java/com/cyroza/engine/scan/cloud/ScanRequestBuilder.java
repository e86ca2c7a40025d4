/*
 * Collects cloud request settings through chained with* calls into a single ScanRequest created
 * with the builder, then checks them in build(). build() returns that same object rather than a
 * copy, so with* calls made after build() change a request already handed out.
 */
package com.cyroza.engine.scan.cloud;

import android.text.TextUtils;

import com.cyroza.engine.scan.local.config.option.ScanFlags;

/**
 * 云查请求参数构建器。
 */
public final class ScanRequestBuilder
{

    private final ScanRequest request;

    {
        request = new ScanRequest();
    }

    public final ScanRequestBuilder withUrl(String url)
    {
        ScanRequest.setUrl(request, url);
        return this;
    }

    public final ScanRequestBuilder withVersion(String version)
    {
        ScanRequest.setVersion(request, version);
        return this;
    }

    public final ScanRequestBuilder withAppId(String appId)
    {
        ScanRequest.setAppId(request, appId);
        return this;
    }

    public final ScanRequestBuilder withSecretKey(String secretKey)
    {
        ScanRequest.setSecretKey(request, secretKey);
        return this;
    }

    public final ScanRequestBuilder withParams(ScanFlags params)
    {
        ScanRequest.setParams(request, params);
        return this;
    }

    public final ScanRequestBuilder withVerbose(boolean verbose)
    {
        ScanRequest.setVerbose(request, verbose);
        return this;
    }

    public final ScanRequestBuilder withTimeout(int timeout)
    {
        ScanRequest.setTimeout(request, timeout);
        return this;
    }

    /**
     * Checks run in the order url, app id, secret key, so only the first empty one is reported;
     * TextUtils.isEmpty treats null and "" alike.
     */
    public final ScanRequest build()
    {
        if (TextUtils.isEmpty(ScanRequest.getUrl(request)))
        {
            throw new InvalidRequestException("request url is null or unset!");
        }
        else if (TextUtils.isEmpty(ScanRequest.getAppId(request)))
        {
            throw new InvalidRequestException("app id is null or unset!");
        }
        else if (TextUtils.isEmpty(ScanRequest.getSecretKey(request)))
        {
            throw new InvalidRequestException("secret key is null or unset!");
        }
        else
        {
            // A timeout of 0 means unset and becomes 5000 ms; any other value below 50, negatives
            // included, is rejected, so 49 fails and 50 passes.
            if (ScanRequest.getTimeout(request) == 0)
            {
                ScanRequest.setTimeout(request, 5000);
            }
            if (ScanRequest.getTimeout(request) < 50)
            {
                throw new InvalidRequestException("connect timeout is negative or too small!");
            }
            else
            {
                return request;
            }
        }
    }
}
