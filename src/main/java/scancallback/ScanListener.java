package scancallback;

import app.scan2.ScanItem;
import app.scanner.model.CategoryResult;

import java.util.List;

/**
 * Receives a whole junk scan on the main thread.
 */
public interface ScanListener {
    void onStart();

    void onFind(ScanItem item);

    void onFinish(List<CategoryResult> results);
}
