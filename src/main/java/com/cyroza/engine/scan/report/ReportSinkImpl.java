package com.cyroza.engine.scan.report;

import com.cyroza.engine.report.RootChecker;
import com.cyroza.engine.report.model.ReportBase;

public final class ReportSinkImpl implements ReportSink {
    @Override
    public void submit(ReportBase report) {
        RootChecker.submit(report);
    }
}
