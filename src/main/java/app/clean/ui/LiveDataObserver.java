/*
 * Dispatches LiveData updates to one of three screens chosen by kind: kind 0 pushes a file list
 * into the file manager's other-files adapter, kind 1 writes a pair of texts into a manager
 * fragment's primary and secondary views, and any other kind passes an app entry to the memory
 * speed screen's killApp. The owner and value are cast per kind.
 */
package app.clean.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.main.manager.ManagerFragment;
import com.talvotro.hercules.speed.AppInfo;
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity;

import java.util.List;

import kotlin.Pair;

import app.ui.binding.ScanPageBaseBinding;

public final class LiveDataObserver implements Observer {

    // Selects which owner type and update this observer handles
    public final int kind;
    public final Object owner;

    public LiveDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) {
            case 0: {
                AlneLinFileManagerActivity activity = (AlneLinFileManagerActivity) owner;
                List list = (List) t;
                // A null list is ignored, leaving the adapter's current items in place.
                if (list != null) {
                    activity.otherFilesAdapter.setList(list);
                }
            }
            break;
            case 1: {
                ManagerFragment fragment = (ManagerFragment) owner;
                // A null pair is ignored; both parts are cast to CharSequence, so other element
                // types throw.
                var message = (Pair) t;
                if (message != null) {
                    ScanPageBaseBinding binding = fragment.binding;
                    TextView secondView = null;
                    TextView firstView;
                    if (binding != null) {
                        firstView = binding.tvPrimary;
                    } else {
                        firstView = null;
                    }
                    if (firstView != null) {
                        firstView.setText((CharSequence) message.getFirst());
                    }
                    // Each text is set only when the binding and its view are non-null, so a null
                    // binding skips the update without an exception.
                    ScanPageBaseBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        secondView = currentBinding.tvSecondary;
                    }
                    if (secondView != null) {
                        secondView.setText((CharSequence) message.getSecond());
                    }
                }
            }
            break;
            default: {
                AlneLinMemorySpeedActivity activity = (AlneLinMemorySpeedActivity) owner;
                AppInfo appInfo = (AppInfo) t;
                AlneLinMemorySpeedActivity.killApp(activity, appInfo);
            }
            break;
        }
    }
}
