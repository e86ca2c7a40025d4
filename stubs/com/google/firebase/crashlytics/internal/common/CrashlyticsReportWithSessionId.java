package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/**
 * Stand-in for Crashlytics' report-with-session record (not served here), under its obfuscated
 * name: the report (getReport) and the id of the session it belongs to (getSessionId).
 */
public final class CrashlyticsReportWithSessionId {
    public final CrashlyticsReport report;
    public final String sessionId;

    public CrashlyticsReportWithSessionId(CrashlyticsReport report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }

    public CrashlyticsReport getReport() {
        return report;
    }

    public String getSessionId() {
        return sessionId;
    }
}
