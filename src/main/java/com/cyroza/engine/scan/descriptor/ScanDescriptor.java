/*
 * Formats one local-scan report line for a single scanned item: the "#D" tag followed by 31
 * semicolon-separated fields taken from the task's signature, hash, package metadata and category.
 * Positions are fixed, so every field, even a constant or empty one, must stay in place for later
 * fields to keep their index.
 */
package com.cyroza.engine.scan.descriptor;

import android.text.TextUtils;

import com.cyroza.engine.scan.ScanTask;
import com.cyroza.engine.report.model.ReportBase;
import com.cyroza.engine.util.StringUtils;

import java.util.List;

/**
 * 本地查软流程上报。
 */
public final class ScanDescriptor extends ReportBase
{

    private final ScanTask request;
    private final boolean isRetry;

    /**
     * isRetry only chooses the letter appended to the uid in field 2.
     */
    public ScanDescriptor(ScanTask request, boolean isRetry)
    {
        this.request = request;
        this.isRetry = isRetry;
    }

    @Override
    public final String buildReport()
    {
        // 重试时追加 R，否则追加 D
        String uid = request.metaInfo.uid;
        // With uid "abc" the field reads "abcR" on retry and "abcD" otherwise; a null or empty uid
        // leaves just the letter.
        String appId = isRetry ? (TextUtils.isEmpty(uid) ? "R" : uid + "R") :
                (TextUtils.isEmpty(uid) ? "D" : uid + "D");
        // Free-text fields go through StringUtils.escape, while versionCode, installer and
        // certificate go through ReportBase.checkValue with "ERR_D" as the last argument; the
        // device id is inserted as returned. Fields 5 to 10, 12, 14, 15, 18, 19, 22 and 27 are
        // always empty, and 23, 26, 30 and the unnumbered last field are always "ERR_D".
        String result = "#D" +
                ";" +
                ReportBase.getDeviceId() +  // 1
                ";" +
                StringUtils.escape(appId) +  // 2
                ";" +
                StringUtils.escape(request.signature) +  // 3
                ";" +
                StringUtils.escape(request.metaInfo.getPackageName()) +  // 4
                ";" +
                "" +  // 5
                ";" +
                "" +  // 6
                ";" +
                "" +  // 7
                ";" +
                "" +  // 8
                ";" +
                "" +  // 9
                ";" +
                "" +  // 10
                ";" +
                StringUtils.escape(request.packerName) +  // 11
                ";" +
                "" +  // 12
                ";" +
                StringUtils.escape(request.fileHash) +  // 13
                ";" +
                "" +  // 14
                ";" +
                "" +  // 15
                ";" +
                StringUtils.escape(request.metaInfo.getVersionName()) +  // 16
                ";" +
                ReportBase.checkValue(String.valueOf(request.metaInfo.versionCode), ReportBase.valueList, "ERR_D") +  // 17
                ";" +
                "" +  // 18
                ";" +
                "" +  // 19
                ";" +
                "c5c3689290db65a800bc" +  // 20
                ";" +
                ReportBase.checkValue(request.metaInfo.installer, (List) null, "ERR_D") + // 21
                ";" +
                "" +  // 22
                ";" +
                "ERR_D" + // 23
                ";" +
                "RVJSX0Q=" +  // 24
                ";" +
                ReportBase.checkValue(request.metaInfo.certificate, ReportBase.valueList, "ERR_D") +  // 25
                ";" +
                "ERR_D" +  // 26
                ";" +
                "" +  // 27
                ";" +
                StringUtils.escape(request.category) +  // 28
                ";" +
                StringUtils.escape(request.subCategory) +  // 29
                ";" +
                "ERR_D" +  // 30
                ";" +
                "ERR_D";
        return result;
    }
}
