package com.talvotro.hercules.result

import app.adapter.ItemBinder
import app.adapter2.HomeBackItemDelegate
import app.adapter2.ResultAdItemBinder
import app.adapter2.ResultFunctionItemDelegate
import midevex.ExpressAds

class ResultMultiTypeAdapter : ItemBinder<Any>() {

    init {
        addItemBinder(ResultFunctionItemDelegate())
        addItemBinder(ResultAdItemBinder(this))
        addItemBinder(HomeBackItemDelegate())
    }

    override fun insertAdIntoList(list: MutableList<Any?>) {
        // Carry the first express ad of the current items over into the new list, at the second position
        var ad: ExpressAds? = null
        if (items.isNotEmpty()) {
            // Only the first ExpressAds found is carried over.
            for (indexed in items.withIndex()) {
                if (indexed.value is ExpressAds) {
                    ad = indexed.value as ExpressAds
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
