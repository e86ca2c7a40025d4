/*
 * Steps through a timed scan that grows the slot list to four entries, waiting 1.5 to 2.5 seconds
 * per step.
 */
package app.facebook.scan;

import java.util.Random;

public final class ScanTask implements Runnable {
    public final CleanViewModel viewModel;

    @Override
    public final void run() {
        while (this.viewModel.items.getValue().size() < 4) {
            int size = this.viewModel.items.getValue().size();
            try {
                // 每一段随机等待1.5s~2.5s之间
                Thread.sleep(new Random().nextInt(1000) + 1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The list needs at least one slot before run starts, or get(-1) throws. The last slot
            // added stays unmarked.
            this.viewModel.items.getValue().get(size - 1).state = 2;
            this.viewModel.addItem(size + 1);
        }
        CleanViewModel cleanViewModel = this.viewModel;
        cleanViewModel.scanDone = true;
        // If a result was requested before the scan ended, resultSize is posted now and both flags
        // are reset.
        if (cleanViewModel.pendingFinish) {
            cleanViewModel.scanDone = false;
            cleanViewModel.pendingFinish = false;
            cleanViewModel.resultSize.postValue(cleanViewModel.totalSize);
        }
    }

    public ScanTask(CleanViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
