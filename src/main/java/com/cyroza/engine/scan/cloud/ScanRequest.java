/*
 * Holds the settings of one cloud scan request: endpoint, protocol version, app id, secret key,
 * scan flags, verbose switch and connect timeout. The constructor is package-private, so outside
 * code obtains instances through ScanRequestBuilder, which fills the fields with the static
 * setters and validates them in build(). Instance getters serve readers, while the static
 * accessors take the target request as their first argument.
 */
package com.cyroza.engine.scan.cloud;

import com.cyroza.engine.scan.local.config.option.ScanFlags;

/**
 * 扫描请求参数。
 */
public final class ScanRequest
{

    private String url;
    private String version;
    private String appId;
    private String secretKey;
    private ScanFlags params;
    private boolean verbose;
    private int timeout;

    /**
     * No field gets a default here; the builder supplies the 5000 ms timeout when none is set.
     */
    ScanRequest()
    {

    }

    public final String getUrl()
    {
        return url;
    }

    public final String getVersion()
    {
        return version;
    }

    public final String getAppId()
    {
        return appId;
    }

    public final String getSecretKey()
    {
        return secretKey;
    }

    public final ScanFlags getParams()
    {
        return params;
    }

    public final boolean isVerbose()
    {
        return verbose;
    }

    public final int getTimeout()
    {
        return timeout;
    }

    /**
     * Each static setter writes one field of the given request and returns the value it stored,
     * not the request, so these calls cannot be chained.
     */
    public static ScanFlags setParams(ScanRequest request, ScanFlags x)
    {
        request.params = x;
        return x;
    }

    public static boolean setVerbose(ScanRequest request, boolean x)
    {
        request.verbose = x;
        return x;
    }

    public static String setUrl(ScanRequest request, String x)
    {
        request.url = x;
        return x;
    }

    public static String setVersion(ScanRequest request, String x)
    {
        request.version = x;
        return x;
    }

    public static String setAppId(ScanRequest request, String x)
    {
        request.appId = x;
        return x;
    }

    public static String setSecretKey(ScanRequest request, String x)
    {
        request.secretKey = x;
        return x;
    }

    public static int setTimeout(ScanRequest request, int x)
    {
        request.timeout = x;
        return x;
    }

    public static String getUrl(ScanRequest request)
    {
        return request.url;
    }

    public static String getSecretKey(ScanRequest request)
    {
        return request.secretKey;
    }

    public static String getAppId(ScanRequest request)
    {
        return request.appId;
    }

    public static int getTimeout(ScanRequest request)
    {
        return request.timeout;
    }
}
