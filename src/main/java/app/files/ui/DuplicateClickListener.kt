/*
 * Forwards a row click to the adapter's listener with the item and position captured when the row
 * was bound.
 */
package app.files.ui

import android.view.View
import com.talvotro.hercules.files.core.models.SelectItem

class DuplicateClickListener(val adapter: DuplicateAdapter, val item: SelectItem, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onItemAction(item, position)
    }

}
