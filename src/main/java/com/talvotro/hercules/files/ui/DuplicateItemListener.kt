/*
 * Handles the action on a DuplicateFile by setting the selection of the adapter's items after the
 * first. A checked item clears all of them, while an unchecked one selects every copy but one.
 * Afterwards, the activity's size total, select-all state and list are refreshed.
 */
package com.talvotro.hercules.files.ui

import com.talvotro.hercules.files.core.models.DuplicateFile
import com.talvotro.hercules.files.core.models.SelectItem

class DuplicateItemListener(@JvmField val activity: FileManagerDuplicatePreActivity) :
    OnItemActionListener<DuplicateFile> {
    override fun onItemAction(item: DuplicateFile, position: Int) {
        val adapter = activity.adapter!!
        val items = adapter.items
        // Skips adapter position 0; the remaining items are treated as the copies.
        val subItems = items.subList(1, items.size) as List<SelectItem>
        if (item.isChecked) {
            for (subItem in subItems) {
                subItem.isChecked = false
            }
            activity.selectedItems.clear()
        } else {
            activity.selectedItems.clear()
            // Leave the first file unselected and select the other copies
            for (i in subItems.indices) {
                val duplicateFile = subItems[i]
                if (i == 0) {
                    duplicateFile.isChecked = false
                } else {
                    duplicateFile.isChecked = true
                    activity.selectedItems.add(duplicateFile)
                }
            }
        }
        // These run after selectedItems is final, so the total and the select-all state reflect
        // the new selection.
        activity.updateTotalSize()
        activity.toggleSelectAll()
        adapter.notifyDataSetChanged()
    }

    override fun onItemSelected(item: DuplicateFile) {
    }
}
