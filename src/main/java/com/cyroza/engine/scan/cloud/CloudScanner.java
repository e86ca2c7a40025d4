/*
 * Sends a batch of scan tasks to the cloud service through CloudClient.batchScan, retrying after
 * each CloudException up to the configured number of attempts with a fixed sleep in between. The
 * constructor derives the app id and builds one ScanRequest that all attempts reuse, and it reads
 * the retry and batch settings from ScanConfig. When no non-empty result comes back, the input
 * tasks themselves are returned with results cleared and a status code that separates timeouts
 * from other failures.
 */
package com.cyroza.engine.scan.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.cyroza.engine.config.AvlEnvironment;
import com.cyroza.engine.scan.ScanTask;
import com.cyroza.engine.scan.local.config.ScanConfig;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.crypto.HashUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 提供文件云查功能。
 * 功能：接收要扫描的文件列表，返回扫描结果。
 */
public final class CloudScanner implements CloudScanTask
{

    // android 上下文
    private final Context context;
    // 扫描请求
    private final ScanRequest request;
    // 最大重试次数
    private final int maxRetries;
    // 重试时间间隔
    private final long retryDelay;
    // 批扫描数
    private final int batchSize;
    // 是否终止扫描
    private volatile boolean stopped;

    public CloudScanner(AvlEnvironment env, ScanConfig config)
    {
        this.context = env.getContext();
        String appName = env.getSdkName();
        String packageName = env.getContext().getPackageName();
        // The id is the lowercased HashUtils.md5 of the uppercased package name followed by the
        // uppercased SDK name; an empty name on either side, or an empty hash, gives "error".
        String appId = TextUtils.isEmpty(appName) || TextUtils.isEmpty(packageName) ? "error" : HashUtils.md5(
                packageName.toUpperCase(Locale.US) + appName.toUpperCase(Locale.US)).toLowerCase(Locale.US);
        appId = TextUtils.isEmpty(appId) ? "error" : appId;
        // build() throws InvalidRequestException when the url, app id or secret key is empty or
        // the timeout is below 50 ms, so constructing a scanner can fail on bad config.
        this.request = new ScanRequestBuilder().withUrl(config.getCloudUrl()).withVersion("3.0")
                .withSecretKey(config.getSecretKey()).withAppId(appId).withParams(
                        config.getScanFlags()).withVerbose(config.isVerbose()).withTimeout(config.getConnectTimeout()).build();
        this.maxRetries = config.getMaxRetries();
        this.retryDelay = config.getRetryInterval();
        this.batchSize = config.getBatchSize();
    }

    @Override
    public final List scan(List requests)
    {
        if (requests == null || requests.isEmpty())
        {
            return Collections.emptyList();
        }
        int attempt = 1;
        boolean verbose = false;
        List result = null;
        // The stop flag and the thread's interrupt status are checked before each attempt. If
        // maxRetries is 0 or less, no request is sent and the fallback below applies.
        while (attempt <= maxRetries && !stopped && !Thread.currentThread().isInterrupted())
        {
            try
            {
                result = CloudClient.batchScan(context, request, requests, batchSize);
                break;
            }
            catch (CloudException e)
            {
                Logger.error(e);
                Logger.debug("CloudScan", "exception occur when cloud scan with %s try, try scan after %s ms",
                        attempt, retryDelay);
                long timeout = retryDelay;
                try
                {
                    // Every failure waits retryDelay before the next attempt, including after the
                    // last one. An interrupt ends this wait and stops further attempts.
                    Thread.sleep(timeout);
                }
                catch (InterruptedException ignored)
                {
                    Thread.currentThread().interrupt();
                }
                if (e.getCause() instanceof SocketTimeoutException)
                {
                    Logger.warn("cloud batch scan timeout");
                    // Set once any attempt fails with a socket timeout and never cleared, so the
                    // fallback tasks get status 1 even if a later attempt failed for another
                    // reason.
                    verbose = true;
                }
                ++attempt;
            }
        }

        if ((result != null && !result.isEmpty()) || requests.isEmpty())
        {
            // A success after retries scales each resultCode by the attempt count: success on the
            // third attempt with code 5 stores 15.
            if (attempt != 1 && result != null && !result.isEmpty())
            {
                for (Object value : result)
                {
                    ScanTask object = (ScanTask) value;
                    object.resultCode = object.resultCode * (long) attempt;
                }
            }
        }
        else
        {
            // Reached when every attempt failed, when the loop ended early, or when batchScan
            // returned null or an empty list; the caller gets its own task objects back, changed
            // in place.
            result = new ArrayList();
            for (Object o : requests)
            {
                ScanTask request = (ScanTask) o;
                if (verbose)
                {
                    request.statusCode = 1;
                }
                else
                {
                    request.statusCode = 0;
                }
                request.scanResult = null;
                request.scanDetail = null;
                result.add(request);
            }
        }
        return result;
    }
}
