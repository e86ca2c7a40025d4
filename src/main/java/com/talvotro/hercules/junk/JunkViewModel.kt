package com.talvotro.hercules.junk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrobex.garbagescanner.GarbageScannerManager
import com.talvotro.hercules.filemanager.core.utils.Utils
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import app.scanner.model.CategoryResult
import java.util.concurrent.TimeUnit

class JunkViewModel : ViewModel() {
    val junkItems = MutableLiveData<List<CategoryResult>>()
    val progress = MutableLiveData(countStart.toLong())

    val totalSize = MutableLiveData<Long>()
    val remainingSize = MutableLiveData<Long>()
    val isCleaning = MutableLiveData<Boolean>()

    var groupedItems: MutableLiveData<List<JunkItem>> = MutableLiveData()
    val selectedItems = ArrayList<JunkItem>()
    val selectedGroups = ArrayList<JunkItem>()

    fun addToTotal(size: Long) {
        // A null total counts as zero, so the first call sets the total to size.
        totalSize.value = (totalSize.value ?: 0L) + size
    }

    val scannerManager by lazy {
        GarbageScannerManager()
    }



    companion object{
        /**
         * 30 minutes, which is 1,800,000 ms.
         */
        val junkTimeoutMillis = TimeUnit.MINUTES.toMillis(30)
        const val countStart = 0
    }


    /**
     * Does nothing when no items are selected. Earlier groups get selectableCount 1, and the group
     * built from selectedItems goes in at index 0, so the newest group is first.
     */
    fun addSelectedToGroups() {
        if(selectedItems.isEmpty()) return
        selectedGroups.forEach { it.selectableCount = 1 }
        selectedGroups.add(0, kotlin.collections.oo0oo0oO0o0Ooo0O0_2.a0(selectedItems))
        // setValue must run on the main thread. The same selectedGroups list is republished each
        // time.
        this.groupedItems.value = selectedGroups
    }



    override fun onCleared() {
        super.onCleared()
        try {
            // Cancel the shared pool and its child jobs, then release it and stop scanning.
            Utils.threadPoolDispatcher.cancel()
            Utils.threadPoolDispatcher[Job]?.children?.forEach { it.cancel() }
            Utils.threadPoolDispatcher.close()
            scannerManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
