/*
 * Connects a FileManagerActivity's list to preview and selection. An item action opens the preview
 * at that item's position. Selecting an item toggles it in selectedItems and recomputes the
 * select-all flag and checkbox.
 */
package com.talvotro.hercules.files.ui

import coil.AnalyticsTracker
import com.talvotro.hercules.files.core.control.FileManagerDataProvider
import com.talvotro.hercules.files.core.models.SelectItem

class FileItemListener(@JvmField val activity: FileManagerActivity) :
    OnItemActionListener<SelectItem> {
    override fun onItemAction(item: SelectItem, position: Int) {
        // The list is published to the shared provider before launching, so the preview can look
        // up position in this same list.
        FileManagerDataProvider.instance.selectItems.value =
            activity.adapter!!.items as List<SelectItem>
        val intent = FileManagerPreviewActivity.newIntent(
            activity, activity.mediaType, activity.id, position,
            activity.source
        )
        activity.startActivityForResult(intent, 0)
        AnalyticsTracker.trackEvent("event_file_preview_click", "type", activity.mediaTypeLabel(), null)
    }

    override fun onItemSelected(item: SelectItem) {
        // isChecked still holds the old state here. It is flipped only near the end, after
        // selectedItems, the selection info and the checkbox have been updated.
        if (item.isChecked) {
            activity.selectedItems.remove(item)
        } else {
            activity.selectedItems.add(item)
            AnalyticsTracker.trackEvent(
                "event_file_selected_click",
                "type", activity.mediaTypeLabel(), null
            )
        }
        val adapter = activity.adapter!!
        // Example: with 3 items and 2 selected, selecting the third makes 3 == 3, so allSelected
        // becomes true; deselecting any item makes it false.
        activity.allSelected = adapter.items.size == activity.selectedItems.size
        activity.updateSelectionInfo()
        activity.binding!!.setChecked(activity.allSelected)
        item.isChecked = !item.isChecked
        adapter.notifyDataSetChanged()
    }
}
