/*
 * Background task for the guide's scan step. It posts the current memory stats, waits a random
 * 3000 to 4999 ms, then sets the step to 2; postValue lets it run off the main thread.
 */
package guide;

import com.talvotro.hercules.utils.StorageUtils2;

import java.util.Random;

public final class ProgressRunnable implements Runnable {
    public final GuideViewModel viewModel ;

    @Override
    public final void run() {
        int nextInt = new Random().nextInt(2000) + 3000;
        this.viewModel.resultLiveData.postValue(StorageUtils2.INSTANCE.readMemoryStats());
        try {
            // If interrupted, the trace is printed and the step still advances.
            Thread.sleep((long) nextInt);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.viewModel.progressLiveData.postValue(2);
    }

    public ProgressRunnable(GuideViewModel guideViewModel) {
        this.viewModel = guideViewModel;
    }
}
