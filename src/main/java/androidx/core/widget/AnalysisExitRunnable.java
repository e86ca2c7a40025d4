package androidx.core.widget;

import android.content.Intent;

import com.talvotro.hercules.filemanager.activity.AlneLinFileAnalyzingActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.result.AlneLinFunctionActivity;
import com.zenralix.matrix.SystemInfo;

/**
 * One Runnable for several screens' deferred steps, like DeferredStepRunnable:
 * kind picks the branch, and target is cast to that branch's type. Only the branches whose
 * screens are filled stand here.
 */
public final class AnalysisExitRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AnalysisExitRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                // The files analysis is done: its result screen takes over.
                AlneLinFileAnalyzingActivity analyzing = (AlneLinFileAnalyzingActivity) this.target;
                if (SystemInfo.isActivityAlive(analyzing)) {
                    Intent intent = new Intent(analyzing, AlneLinFileManagerActivity.class);
                    intent.putExtra("key_is_from_recommend", analyzing.getIntent().getBooleanExtra("key_is_from_recommend", false));
                    analyzing.startActivity(intent);
                    analyzing.finish();
                }
                return;
            case 7:
                // Leaving the processing page from its back dialog: the main screen takes over.
                AlneLinFunctionActivity processing = (AlneLinFunctionActivity) this.target;
                AlneLinMainActivity.start(processing, Boolean.FALSE);
                processing.finish();
                return;
            default:
        }
    }
}
