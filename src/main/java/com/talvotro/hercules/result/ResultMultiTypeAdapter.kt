package com.talvotro.hercules.result

import app.adapter.ItemBinder
import app.adapter2.HomeBackItemDelegate
import app.adapter2.ResultAdItemBinder
import app.adapter2.ResultFunctionItemDelegate
import midevex.ViewAd

class ResultMultiTypeAdapter : ItemBinder<Any>() {

    init {
        addItemBinder(ResultFunctionItemDelegate())
        addItemBinder(ResultAdItemBinder(this))
        addItemBinder(HomeBackItemDelegate())
    }

    /** The close row's item: the home-back row. */
    class Companion

    override fun getItemType(data: List<Any>, position: Int): Int = when (data[position]) {
        is ResultFunctionInfo -> 2
        is ViewAd -> 3
        else -> 4
    }

    override fun insertAdIntoList(list: MutableList<Any?>) {
        // Carry the first express ad of the current items over into the new list, at the second position
        var ad: ViewAd? = null
        if (items.isNotEmpty()) {
            // Only the first ViewAd found is carried over.
            for (indexed in items.withIndex()) {
                if (indexed.value is ViewAd) {
                    ad = indexed.value as ViewAd
                    break
                }
            }
        }
        if (ad != null) {
            // [a, b, c] becomes [a, ad, b, c]; a list of one or zero items gets the ad appended.
            if (list.size >= 2) {
                list.add(1, ad)
            } else {
                list.add(ad)
            }
        }
        super.insertAdIntoList(list)
    }
}
