/*
 * Builds one semicolon-separated report line tagged "#C" for a cloud scan event; the constructor
 * turns each input into its final text once, and buildReport only joins the stored strings in a
 * fixed order.
 */
package com.cyroza.engine.scan.cloud;

import android.content.Context;

import com.cyroza.engine.report.model.ReportBase;
import com.cyroza.engine.util.DeviceUtils;
import com.cyroza.engine.util.StringUtils;

/**
 * 云查客户端上报。
 */
public final class CloudScanDescriptor extends ReportBase
{

    private final int uid;
    private final String appId;
    private final int scanType;
    private final String time;
    private final String flags;
    private final String sdkVersion;
    // 以秒为单位的十六进制值
    private final String hexTime;

    public CloudScanDescriptor(Context context, String appId, int scanType, long time, int flags,
                               String sdkVersion, long hexTime)
    {
        this.uid = DeviceUtils.getUid(context);
        this.appId = appId;
        this.scanType = scanType;
        this.time = Long.toString(time);
        // A flags value of -1 becomes an empty field, so the line then holds two adjacent
        // separators, as in ";1700;;2.1;".
        this.flags = flags == -1 ? "" : Integer.toString(flags);
        this.sdkVersion = sdkVersion;
        // Milliseconds are cut to whole seconds before the hex conversion: 255999 gives 255,
        // written as "ff".
        this.hexTime = Long.toHexString(hexTime / 1000);
    }

    @Override
    public final String buildReport()
    {
        StringBuilder builder = new StringBuilder();
        // Only sdkVersion goes through StringUtils.escape; appId and the other fields are appended
        // as given.
        builder.append("#C")
                .append(';')
                .append(uid)
                .append(';')
                .append(appId)
                .append(';')
                .append(scanType)
                .append(';')
                .append(time)
                .append(';')
                .append(flags)
                .append(';')
                .append(StringUtils.escape(sdkVersion))
                .append(';')
                .append(hexTime);
        return builder.toString();
    }
}
