/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer kind chosen
 * at construction selects a branch and target is cast to the type that branch expects. A kind
 * paired with the wrong target type throws ClassCastException at click time. Most branches forward
 * to a method on the target, and a few add steps around it: saving a preference, tracking a click,
 * checking storage access, building a share intent, or toggling list selection. Any kind other
 * than 0 to 10 falls through to the PinTab branch.
 */
package com.talvotro.hercules.antivirus

import android.app.Activity
import android.content.Intent
import android.view.View
import app.dialog.VirusPermissionDialog
import com.google.android.gms.measurement.internal.e0_2
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.filemanager.activity.AlneLinDuplicateFilesDetailActivity
import com.talvotro.hercules.main.AlneLinMainActivity
import com.talvotro.hercules.main.manager.ManagerFragment
import com.talvotro.hercules.result.FinishActivityType
import com.talvotro.hercules.result.AlneLinResultActivity
import com.talvotro.hercules.utils.PrefsHolder
import com.talvotro.hercules.utils.AlneLinLauncher
import com.talvotro.hercules.utils.StoragePermissionUtils
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.activities.AboutActivity
import com.simplemobiletools.commons.adapters.SelectableListAdapter
import com.simplemobiletools.commons.dialogs.PathConfirmDialog
import com.simplemobiletools.commons.extensions.class_
import com.simplemobiletools.commons.extensions.import_
import com.simplemobiletools.commons.extensions.switch_
import com.simplemobiletools.commons.views.BiometricIdTab
import com.simplemobiletools.commons.views.PinTab

/** Shared click listener; [kind] selects which handler runs on [target]. */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Only branch 3 reads view, and it uses it just for its context; every other branch ignores
     * it.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as AntiVirusActivity).onBackPressed()
            }
            1 -> {
                val dialog = target as VirusPermissionDialog
                // The flag is written before the callback runs, so onAction already sees it set.
                PrefsHolder.accessor.putBoolean("key_show_virus_permission", true)
                // A parent fragment that implements the callback takes precedence over the host
                // activity; if neither implements it, no action runs but the dialog is still
                // dismissed.
                val callback = (dialog.parentFragment as? VirusPermissionDialog.ActionCallback)
                    ?: (dialog.activity as? VirusPermissionDialog.ActionCallback)
                callback?.onAction()
                // Dismissing with state loss allowed avoids an IllegalStateException if the host
                // has already saved its state.
                dialog.dismissAllowingStateLoss()
            }
            2 -> {
                (target as AlneLinDuplicateFilesDetailActivity).onBackPressed()
            }
            3 -> {
                val fragment = target as ManagerFragment
                val function = AlneLinFunction.FILE_ANALYZING
                // The click is tracked before the permission check, so it is counted even when
                // only the dialog appears.
                fragment.trackCleanClick(function)
                // Without all-files access, the permission dialog is shown instead; this assumes
                // the fragment is hosted by AlneLinMainActivity.
                if (StoragePermissionUtils.hasAllFilesAccess(view.context)) {
                    AlneLinLauncher.launchWithoutRecall(view.context, function, false)
                } else {
                    (fragment.activity as AlneLinMainActivity).showAllFileReadPermissionDialog(function)
                }
            }
            4 -> {
                val activity = target as AlneLinResultActivity
                activity.onBackPressed()
                // finishType is assigned only after onBackPressed() returns, so code that reads it
                // during that call still sees the previous value.
                activity.finishType = FinishActivityType.TOP_LEFT_BACK
            }
            5 -> {
                // Share an invitation text through the system chooser.
                val activity = target as AboutActivity
                // The share text's placeholders are filled with appName first, then switch_().
                val share = String.format(activity.getString(R.string.share_text), activity.appName, activity.switch_())
                // ACTION_SEND with a text/plain type lets any app that accepts plain text receive
                // the subject and body.
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_SUBJECT, activity.appName)
                    putExtra(Intent.EXTRA_TEXT, share)
                    type = "text/plain"
                }
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite_via)))
            }
            6 -> {
                CustomizationActivity.oo0o000o0o0O0(target as CustomizationActivity)
            }
            7 -> {
                // Toggle between selecting every item and clearing the selection.
                val adapter = target as SelectableListAdapter
                // For example, with 5 selectable items and 5 selected keys, the selection is
                // cleared; with 3 selected keys, every position up to itemCount is selected.
                if (adapter.getSelectableItemCount() == adapter.selectedKeys.size) {
                    adapter.clearSelection()
                } else {
                    for (i in 0 until adapter.itemCount - 0) {
                        adapter.toggleItemSelection(true, i, false)
                    }
                    // The long-press anchor reset and title refresh run only on the select-all
                    // path.
                    adapter.lastLongPressPosition = -1
                    adapter.updateTitle()
                }
            }
            8 -> {
                val service = target as e0_2
                val activity = service.do_ as Activity
                activity.import_()
                // import_() runs on the activity held in do_ before do_(true) is called.
                service.do_(true)
            }
            9 -> {
                val pathDialog = target as PathConfirmDialog
                pathDialog.dialog.dismiss()
                // The dialog is dismissed before confirm runs, and confirm receives the result of
                // class_() on the dialog's activity.
                pathDialog.confirm(pathDialog.activity.class_())
            }
            10 -> {
                // The tab is handed to the static new_ instead of a method being called on it.
                BiometricIdTab.new_(target as BiometricIdTab)
            }
            else -> {
                (target as PinTab).try_("7")
            }
        }
    }
}
