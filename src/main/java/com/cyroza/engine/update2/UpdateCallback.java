package com.cyroza.engine.update2;

import com.cyroza.engine.report.model.ReportBase;

// callback for update events
public interface UpdateCallback {
    // a check or update task was started
    void onStart();

    /**
     * Receives the report of a finished task.
     */
    void onResult(ReportBase result);
}
