/*
 * Pushes observed values into one of two screens chosen by kind. Kind 0 casts the target to
 * ManagerFragment and shows the value as its title. Any other kind casts it to NewsActivity and
 * rebuilds its news list: it clears the adapter items, marks about a third of the entries to
 * flash, assigns alternating view types, refreshes the list and shares the same items with the
 * marquee view. Target and kind must match, or the cast throws.
 */
package app.clean

import android.text.TextUtils
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.Observer
import com.talvotro.hercules.main.manager.ManagerFragment
import com.talvotro.hercules.news.NewsActivity
import com.talvotro.hercules.news.view.NewsItemBinder
import app.message.ModuleInfo
import news.adapter.MultiItemAdapter
import news.model.NewsItemInfo
import newsclick.MarqueeItemCallback
import kotlin.random.Random

class UiUpdateObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val f = target as ManagerFragment
                // A null value clears the title, and the update is skipped while the binding is
                // null.
                val `val` = o as String?
                if (f.binding != null) {
                    val binding = f.binding
                    binding!!.titleText?.text = `val`
                }
            }
            else -> {
                val f = target as NewsActivity
                val mapList = o as List<ModuleInfo>?
                if (mapList == null) return
                f.viewAdapter.items.clear()
                val random: MutableList<Int> = ArrayList()
                var i = 1
                // Picks size/3 random indices, so 7 items give 2 picks; picks can repeat, so fewer
                // items than that may flash.
                val j = mapList.size / 3
                while (i <= j) {
                    random.add(mapList.indices.random(Random.Default))
                    i++
                }
                i = 0
                var state = 0
                for (info in mapList) {
                    val index = i++
                    val flash = random.contains(index)
                    var itemType = state
                    // Entries with an empty package name get type 1 and leave the state alone, so
                    // package names a, empty, b, c yield types 0, 1, 2, 0.
                    if (TextUtils.isEmpty(info!!.packageName)) {
                        itemType = 1
                    }
                    f.viewAdapter.items.add(NewsItemInfo(flash, info, itemType))
                    // items that keep the current state switch it between 0 and 2
                    if (itemType == state) {
                        if (state == 0) {
                            state = 2
                        } else if (state == 2) {
                            state = 0
                        }
                    }
                }
                f.viewAdapter.notifyDataSetChanged()
                // An empty list still clears and refreshes the adapter but leaves the marquee
                // adapter as it was.
                if (mapList.isNotEmpty()) {
                    val marqueeView = f.binding.mvNews
                    val multiItemAdapter = MultiItemAdapter(f, f.viewAdapter.items)
                    val newsItemBinder = NewsItemBinder()
                    val delegateManager = multiItemAdapter.delegateManager
                    // The news binder is keyed by the count of delegates already registered.
                    val size = (delegateManager.delegates as SparseArrayCompat<Any>).size()
                    (delegateManager.delegates as SparseArrayCompat<Any>).put(size, newsItemBinder)
                    multiItemAdapter.delegate = MarqueeItemCallback(multiItemAdapter, f)
                    marqueeView.setAdapter(multiItemAdapter)
                }
            }
        }
    }

}
