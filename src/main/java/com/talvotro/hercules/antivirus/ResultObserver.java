/*
 * One Observer class serves five screens: caseId decides which target type and payload type
 * onChanged assumes, and both are cast unchecked. Case 0 swaps anti-virus fragments by event
 * string, case 1 drives battery-optimize state and progress text from a pair, and case 2 fills the
 * large-files list. Case 3 hands the folder list to TabFileManagerViewModel.handDuplicate. Any
 * other caseId rebuilds the result list with one extra entry inserted.
 */
package com.talvotro.hercules.antivirus;

import android.util.Pair;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talvotro.hercules.battery.BatteryOptimizeActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.main.file.TabFileManagerViewModel;
import com.talvotro.hercules.result.ResultMultiTypeAdapter;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.utils.PrefsHolder;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResultObserver implements Observer {
    public final int caseId;
    public final Object target;

    /**
     * caseId must match target: 0 AntiVirusActivity, 1 BatteryOptimizeActivity, 2
     * AlneLinFileManagerActivity, 3 TabFileManagerViewModel, and any other value
     * AlneLinResultActivityV2, or the cast throws.
     */
    public ResultObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    // caseId selects which screen's observer body runs
    @Override
    public final void onChanged(Object p0) {
        switch (caseId) {
            case 0: {
                AntiVirusActivity this$0 = (AntiVirusActivity) target;
                String state = (String) p0;
                AntiVirusActivity.Companion companion = AntiVirusActivity.Companion;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                // A null or unknown state leaves the shown fragment alone; each known event builds
                // a new fragment instance.
                if (state != null) {
                    switch (state) {
                        case "a_v_display":
                            this$0.showFragment(state, new ScanResultFragment());
                            break;
                        case "a_v_clean":
                            this$0.showFragment(state, new AntiVirusCleanFragment());
                            break;
                        case "a_v_scan":
                            this$0.showFragment(state, new AntiVirusScanFragment());
                            break;
                        case "a_v_update":
                            this$0.showFragment(state, new AntiVirusUpdateFragment());
                            break;
                        default:
                            break;
                    }
                }
                return;
            }

            case 1: {
                BatteryOptimizeActivity this$0 = (BatteryOptimizeActivity) target;
                Pair<Integer, Integer> pair = (Pair<Integer, Integer>) p0;
                int i = BatteryOptimizeActivity.stateCode;
                Objects.requireNonNull(this$0);
                // The pair must be non-null; first is -1 for done and -2 for state 2, and any
                // other value shows second as a string resource id through setText(int).
                if (pair.first == -1) {
                    this$0.setState(3);
                    // Records the completion time in epoch milliseconds under this preference key.
                    PrefsHolder.accessor.putLong("k_b_o_d_t", (System.currentTimeMillis()));
                } else if (pair.first == -2) {
                    this$0.setState(2);
                } else {
                    TextView text = this$0.progressText;
                    int p1 = pair.second;
                    text.setText(p1);
                }

                return;
            }

            case 2: {
                AlneLinFileManagerActivity this$0 = (AlneLinFileManagerActivity) target;
                List timeBeans = (List) p0;
                int i = AlneLinFileManagerActivity.defaultMode;
                Objects.requireNonNull(this$0);
                // A null list is ignored, so the adapter keeps its previous rows.
                if (timeBeans != null) {
                    this$0.largeFilesAdapter.setList(timeBeans);
                }

                return;
            }

            case 3: {
                TabFileManagerViewModel this$0 = (TabFileManagerViewModel) target;
                List folders = (List) p0;
                // Unlike cases 0 and 2, a null list is passed on unchecked.
                TabFileManagerViewModel.handDuplicate(this$0, folders);
                return;
            }

            default: {
                AlneLinResultActivityV2 this$0 = (AlneLinResultActivityV2) target;
                List<Object> list = (List<Object>) p0;
                AlneLinResultActivityV2.Launcher launcher = AlneLinResultActivityV2.launcher;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                if (list != null) {
                    // The insert goes into a copy, so the list held by the LiveData is not
                    // changed.
                    ArrayList<Object> arrays = new ArrayList<>();
                    arrays.addAll(list);
                    var bean = new ResultMultiTypeAdapter.Companion();
                    if (this$0.config == null) {
                        Preconditions.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }

                    // Example with 5 items: when enabled the extra entry goes to index 1,
                    // otherwise to index 3. With 1 item enabled, or 2 items disabled, it is simply
                    // appended.
                    if (this$0.config.getEnabled()) {
                        if (arrays.size() > 1) {
                            arrays.add(1, bean);
                        } else {
                            arrays.add(bean);
                        }
                    } else if (arrays.size() > 3) {
                        arrays.add(3, bean);
                    } else {
                        arrays.add(bean);
                    }

                    this$0.headerAdapter.setList(arrays);
                }
            }
        }
    }
}
