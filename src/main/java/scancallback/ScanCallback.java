package scancallback;

import app.scan2.ScanItem;
import app.scanner.model.CategoryResult;

/**
 * What each garbage scanner reports: it has started, it found an item, its category is done.
 */
public class ScanCallback {
    public void onCountdownDone() {
    }

    public void onFind(ScanItem item) {
    }

    public void onCategory(CategoryResult result) {
    }
}
