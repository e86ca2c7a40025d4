/*
 * One click listener serves two hosts, chosen by type. TYPE_ICON toggles select-all in a
 * FileManagerActivity, and any other type opens the delete confirmation for a
 * FileManagerDuplicatePreActivity. The host is cast according to type, so a mismatched host and
 * type throws ClassCastException on click. Select-all keeps each item's isChecked flag, the
 * activity's selectedItems and its header checkbox in step before the adapter redraws.
 */
package com.talvotro.hercules.files.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.AnalyticsTracker
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.files.core.models.SelectItem
import com.talvotro.hercules.files.core.utils.ClickDebouncer
import app.click.handlers.ClickDispatcher

class FileActionClickListener     (@JvmField val host: AppCompatActivity, @JvmField val type: Int): View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // File selection All
            TYPE_ICON -> {
                val activity = host as FileManagerActivity
                // This is flipped first, and every later step reads the new value.
                activity.allSelected = !activity.allSelected
                activity.binding!!.setChecked(activity.allSelected)
                val adapter = activity.adapter!!
                val items = adapter.items as List<SelectItem>
                for (item in items) {
                    item.isChecked = activity.allSelected
                }
                // Clearing first leaves selectedItems holding exactly the adapter's items,
                // whatever was picked before.
                if (activity.allSelected) {
                    activity.selectedItems.clear()
                    activity.selectedItems.addAll(items)
                } else {
                    activity.selectedItems.clear()
                }
                activity.updateSelectionInfo()
                adapter.notifyDataSetChanged()
            }

            // Delete the selected file
            else -> {
                val activity2 = host as FileManagerDuplicatePreActivity
                // Lazily creates and stores one shared ClickDebouncer on first use. A click it
                // reports as rapid is dropped before any event is logged or the dialog is shown.
                if ((ClickDebouncer.instance ?: ClickDebouncer().also { ClickDebouncer.instance = it }).isRapidClick(v)) {
                    return
                }
                // The click and the dialog display are each logged, tagged with the activity's
                // fileType.
                AnalyticsTracker.trackEvent(
                    "event_file_delete_click",
                    "type",
                    activity2.fileType,
                    null
                )
                AnalyticsTracker.trackEvent(
                    "event_file_delete_dialog_show",
                    "type",
                    activity2.fileType,
                    null
                )
                DeleteConfirmDialog.showDeleteConfirm(
                    activity2,
                    activity2.getString(R.string.delete_confirm_title),
                    activity2.getString(R.string.delete_content),
                    MultiActionClickListener(
                        activity2, 2
                    ),
                    ClickDispatcher(activity2, 4)
                )
            }
        }
    }

    companion object {
        /**
         * Any type other than this value falls through to the delete branch.
         */
        const val TYPE_ICON: Int = 0
    }
}
