package com.talvotro.hercules.junk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.scan2.ScanItem

suspend fun setChildListCheckedState(
    childList: List<ScanItem>,
    isChecked: Boolean,
    completeCallBack: () -> Unit
) {
    for (childBean in childList) {
        childBean.isSelected = isChecked
    }
    // The callback runs on the main thread after every flag is set, even for an empty list.
    withContext(Dispatchers.Main) {
        completeCallBack()
    }
}
