package com.talvotro.hercules.junk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.scan2.ScanItem

/**
 * Sets the children's selection on an IO thread of the given scope (the view model's) (the entry point for
 * Java callers).
 */
fun JunkViewModel.startSetChildListCheckedState(
    scope: CoroutineScope,
    childList: List<ScanItem>,
    isChecked: Boolean,
    completeCallBack: () -> Unit
) = scope.launch(Dispatchers.IO) { setChildListCheckedState(childList, isChecked, completeCallBack) }

suspend fun setChildListCheckedState(
    childList: List<ScanItem>,
    isChecked: Boolean,
    completeCallBack: () -> Unit
) {
    for (childBean in childList) {
        childBean.selected = isChecked
    }
    // The callback runs on the main thread after every flag is set, even for an empty list.
    withContext(Dispatchers.Main) {
        completeCallBack()
    }
}
