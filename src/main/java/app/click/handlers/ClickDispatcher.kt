/*
 * Routes every click to one handler chosen by the integer type code, casting the held target to
 * the class that code expects. Each instance pairs one target with one code, so a mismatched pair
 * throws ClassCastException only when clicked. The branches open a system settings screen, move
 * between the Facebook cleaning screens, toggle select-all on the duplicate file list, log
 * analytics events, and close dialogs. Any code outside 0 to 8 falls into the last branch, which
 * treats the target as a PathConfirmDialog.
 */
package app.click.handlers

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.battery.FakePermissionActivity
import com.talvotro.hercules.facebook.AlneLinFacebookCleanActivity
import com.talvotro.hercules.files.core.models.DuplicateFile
import com.talvotro.hercules.files.ui.FileManagerDuplicateFileActivity
import com.talvotro.hercules.files.ui.FileManagerDuplicatePreActivity
import com.talvotro.hercules.main.AlneLinMainActivity
import com.talvotro.hercules.result.AlneLinResultActivityV2
import com.talvotro.hercules.setting.AlneLinSettingActivity
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity
import com.talvotro.hercules.upgrade.UpgradeDialogFragment
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.dialogs.PathConfirmDialog
import app.dialog.AllFilesPermissionDialog
import app.facebook.scan.FacebookCleanFragment
import app.facebook.scan.FacebookCleanResultFragment
import app.cleaner.actions.FlaggedAction

class ClickDispatcher(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as FakePermissionActivity
                // Below API 23 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS",
                            Uri.parse("package:" + activity.packageName))
                    // Any exception from the launch is swallowed, so a failed launch leaves the
                    // click with no visible effect.
                    try {
                        activity.writeSettingsLauncher.launch(intent)
                    } catch (e: Exception) {
                    }
                }
            }

            1 -> {
                val dialog = target as AllFilesPermissionDialog
                // The dialog is dismissed before the listener runs, and the cancel callback is
                // skipped when no listener is set.
                dialog.dismiss()
                dialog.listener?.onCancel()
            }

            2 -> {
                val fragment = target as FacebookCleanResultFragment
                val size = fragment.viewModel.selectedSize.value
                // The checks run in order: returning to main wins over everything, a non-null
                // nonzero selected size reopens the scan fragment, and a null or zero size goes to
                // the result screen.
                if (fragment.shouldReturnToMain()) {
                    AlneLinMainActivity.start(v.context, false)
                    fragment.requireActivity().finish()
                } else if (size != null && size != 0L) {
                    // If the fragment is hosted by any other context, nothing happens.
                    if (fragment.context is AlneLinFacebookCleanActivity) {
                        (fragment.context as AlneLinFacebookCleanActivity).showFragment(FacebookCleanFragment())
                    }
                } else {
                    // The from-recommend flag comes from the hosting activity's intent extra and
                    // defaults to false when the extra is absent.
                    val info = FlaggedAction(fragment.requireActivity().intent.getBooleanExtra("key_is_from_recommend", false),
                            false, false, null, null, AlneLinFunction.FACEBOOK_CLEAN)
                    AlneLinResultActivityV2.start(fragment.context, info)
                    fragment.activity?.finish()
                }
            }

            3 -> {
                val activity = target as FileManagerDuplicateFileActivity
                // The flipped flag drives the file-level flags, the per-item flags and both
                // selection lists below.
                val checked = !activity.isAllChecked
                activity.isAllChecked = checked
                activity.checkAllListener?.onCheckAllChanged(checked)
                val adapter = activity.adapter!!
                // This is an unchecked cast, so items of another type fail only when each element
                // is read as a DuplicateFile.
                val files = adapter.items as List<DuplicateFile>
                for (file in files) {
                    file.isChecked = checked
                }
                if (checked) {
                    // Both lists are cleared before refilling, so toggling on again does not add
                    // duplicate entries.
                    activity.checkedDuplicates.clear()
                    activity.checkedItems.clear()
                    activity.checkedDuplicates.addAll(files)
                    for (file in files) {
                        // Every item of a duplicate group except the first one gets selected.
                        file.mediums.forEachIndexed { index, item ->
                            item.isChecked = index > 0
                            if (index > 0) {
                                activity.checkedItems.add(item)
                            }
                        }
                    }
                } else {
                    // Only tracked items are reset here; the loop above has already cleared the
                    // flag on every file in the adapter.
                    for (item in activity.checkedItems) {
                        item.isChecked = false
                    }
                    for (file in activity.checkedDuplicates) {
                        file.isChecked = false
                    }
                    activity.checkedDuplicates.clear()
                    activity.checkedItems.clear()
                }
                // The delete view is refreshed first, then the whole list is redrawn so every row
                // shows the new check state.
                activity.updateDeleteView()
                activity.adapter!!.notifyDataSetChanged()
            }

            4 -> {
                val activity = target as FileManagerDuplicatePreActivity
                // This only logs the cancel event with the activity's file type; nothing is
                // dismissed here.
                coil.TrackingHelpers.trackEvent("event_file_delete_dialog_cancel",
                        "type", activity.fileType, null)
            }

            5 -> {
                val activity = target as AlneLinSettingActivity
                // The page title passed along is the current text of the privacy policy view.
                activity.openWebPage(activity.getString(R.string.province_policy), activity.privacyPolicyView.text.toString())
                coil.TrackingHelpers.logEvent("event_privacy_policy_click", null)
            }

            6 -> {
                val activity = target as AlneLinMemorySpeedActivity
                activity.onBackPressed()
            }

            7 -> {
                val dialog = target as UpgradeDialogFragment
                // The "later" choice is reported before the dialog is dismissed.
                dialog.reportEvent("event_update_guide_click", "later")
                dialog.dismiss()
            }

            8 -> {
                CustomizationActivity.IlllllIlllILl(target as CustomizationActivity)
            }

            else -> {
                PathConfirmDialog.cancel(target as PathConfirmDialog)
            }
        }
    }
}
