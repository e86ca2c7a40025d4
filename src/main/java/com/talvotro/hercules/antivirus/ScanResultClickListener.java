/*
 * Routes a click to one of ten handlers, chosen by an integer type that is fixed at construction.
 * Each handler casts the stored target to the class it expects. The handlers cover scan-result
 * tracking and navigation, dismissing or showing dialogs, toggling a motion-layout panel, sending
 * processing events before starting a function, and opening a license screen; the remaining cases
 * delegate to methods on the target. Nothing is checked at construction, so a type that does not
 * match the target's class fails with ClassCastException on the first click.
 */
package com.talvotro.hercules.antivirus;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.measurement.internal.e0_2;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.filemanager.activity.AlneLinDuplicateFilesDetailActivity;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.main.manager.ManagerFragment;
import com.talvotro.hercules.simplify.CommPreludeFunActivity;
import com.simplemobiletools.commons.activities.CustomizationActivity;
import com.simplemobiletools.commons.activities.LicenseActivity;
import com.simplemobiletools.commons.extensions.ActivityKt;
import com.simplemobiletools.commons.views.PinTab;

import java.util.HashMap;

import app.clean.ui.MultiActionClickListener;
import app.ui.binding.ScanPageBaseBinding;
import app.dialog.DeleteFileConfirmDialog;
import app.dialog.VirusPermissionDialog;

public final class ScanResultClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs for the given target.
    public final int type;
    /**
     * Held as Object and cast per case, so one listener class can serve unrelated fragments,
     * activities, dialogs and views.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    ScanResultFragment fragment = (ScanResultFragment) target;
                    // The click event is logged before branching, so it is recorded whether or not
                    // cleaning goes ahead.
                    coil.TrackingHelpers.trackEvent("event_scan_result_click",
                            fragment.buildTrackParams(), null);
                    // If cleaning is allowed, the main activity is started with FALSE and the
                    // current activity is finished so it leaves the back stack; otherwise the
                    // result is posted under the key a_v_clean.
                    if (fragment.isCleanAllowed()) {
                        AlneLinMainActivity.start(view.getContext(), Boolean.FALSE);
                        fragment.requireActivity().finish();
                    } else {
                        fragment.postResult("a_v_clean");
                    }
                    return;
                }
            case 1:
                {
                    DialogFragment dialog = (VirusPermissionDialog) target;
                    // Dismissing with state loss allowed keeps a click that lands after the host
                    // has saved its state from throwing.
                    dialog.dismissAllowingStateLoss();
                    return;
                }
            case 2:
                {
                    AlneLinDuplicateFilesDetailActivity activity = (AlneLinDuplicateFilesDetailActivity) target;
                    // A new confirm dialog is built on each click; its cancel listener is a
                    // MultiActionClickListener with type 0 bound to this activity and dialog, and
                    // it is shown under a fixed tag.
                    DeleteFileConfirmDialog dialog = new DeleteFileConfirmDialog();
                    dialog.cancelListener = new MultiActionClickListener(activity, dialog, 0);
                    dialog.showIn(activity, "AlneLinDeleteFileConfirmDialog");
                    return;
                }
            case 3:
                {
                    ManagerFragment fragment = (ManagerFragment) target;
                    ScanPageBaseBinding binding = fragment.binding;
                    // The duration is reset to 250 ms on every click, before either transition
                    // runs.
                    binding.motionLayout.setTransitionDuration(250);
                    // When isToggled is true, the panel moves to its end state and the label
                    // switches to the open text and icon; when false, both are reversed. The flag
                    // flips afterwards, so successive clicks alternate.
                    if (fragment.isToggled) {
                        fragment.binding.toggleText.setText(R.string.smart_clean_home_open);
                        fragment.binding.toggleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.icon_home_open, 0);
                        fragment.binding.motionLayout.transitionToEnd();
                    } else {
                        fragment.binding.motionLayout.transitionToStart();
                        fragment.binding.toggleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.icon_home_close, 0);
                        fragment.binding.toggleText.setText(R.string.smart_clean_home_close);
                    }
                    fragment.isToggled ^= true;
                    return;
                }
            case 4:
                {
                    CommPreludeFunActivity activity = (CommPreludeFunActivity) target;
                    HashMap map = new HashMap<>();
                    map.put("source", activity.function.getTrackSource());
                    // from_recall is false in both events sent by this case.
                    Boolean fromRecall = Boolean.FALSE;
                    map.put("from_recall", fromRecall);
                    // The first event reports the activity's fromRecommend field, but the second
                    // reads the key_is_from_recommend extra, which defaults to false.
                    map.put("from_finish", activity.fromRecommend);
                    coil.TrackingHelpers.trackEvent("event_scan_result_click", map, null);
                    HashMap map1 = new HashMap<>();
                    map1.put("source", activity.function.getTrackSource());
                    map1.put("from_recall", fromRecall);
                    map1.put("type", "scan_complete");
                    map1.put("from_finish", activity.getIntent().getBooleanExtra("key_is_from_recommend", false));
                    coil.TrackingHelpers.trackEvent("event_processing_page_show", map1,
                            null);
                    // The function starts only after both tracking events have been sent.
                    activity.startFunction();
                    return;
                }
            case 5:
                {
                    com.simplemobiletools.commons.activities.AboutActivity activity = (com.simplemobiletools.commons.activities.AboutActivity) target;
                    Intent intent = new Intent(activity.getApplicationContext(), LicenseActivity.class);
                    intent.putExtra("app_icon_ids", activity.getAppIconIds());
                    intent.putExtra("app_launcher_name", activity.getLauncherName());
                    // The licenses value is forwarded from this activity's own intent and defaults
                    // to 0 when the extra is absent.
                    intent.putExtra("app_licenses", activity.getIntent().getIntExtra("app_licenses", 0));
                    activity.startActivity(intent);
                    return;
                }
            case 6:
                CustomizationActivity.lilIilllillll((CustomizationActivity) target);
                return;
            case 7:
                {
                    com.simplemobiletools.commons.dialogs.OpenUrlDialog dialog = (com.simplemobiletools.commons.dialogs.OpenUrlDialog) target;
                    ActivityKt.while_(dialog.do_, dialog.new_);
                    return;
                }
            case 8:
                {
                    e0_2 handler = (e0_2) target;
                    handler.do_(true);
                    return;
                }
            // Reached for type 9 and for any other value not matched above, including negative
            // ones.
            default:
                {
                    PinTab pinTab = (PinTab) target;
                    pinTab.try_("6");
                    return;
                }
        }
    }

    /**
     * The arguments come as target then type, the reverse of the field order.
     */
    public ScanResultClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
