package com.cyroza.engine.scan.report;

import com.cyroza.engine.report.model.ReportBase;

public interface ReportSink {
    void submit(ReportBase report);
}
