package com.talvotro.hercules.junk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrobex.garbagescanner.GarbageScannerManager
import app.scanner.model.CategoryResult
import java.util.concurrent.TimeUnit

class JunkViewModel : ViewModel() {
    @JvmField
    val junkItems = MutableLiveData<List<CategoryResult>>()
    @JvmField
    val progress = MutableLiveData(countStart.toLong())

    @JvmField
    val totalSize = MutableLiveData<Long>()
    @JvmField
    val remainingSize = MutableLiveData<Long>()
    @JvmField
    val isCleaning = MutableLiveData<Boolean>()

    @JvmField
    var groupedItems: MutableLiveData<List<JunkItem>> = MutableLiveData()
    @JvmField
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
        @JvmField
        val junkTimeoutMillis = TimeUnit.MINUTES.toMillis(30)
        const val countStart = 0
    }


    /**
     * Does nothing when no items are selected. Earlier groups get count 1, and the group
     * built from selectedItems goes in at index 0, so the newest group is first.
     */
    fun addSelectedToGroups() {
        if(selectedItems.isEmpty()) return
        selectedGroups.forEach { it.count = 1 }
        selectedGroups.add(0, selectedItems.removeAt(0))
        // setValue must run on the main thread. The same selectedGroups list is republished each
        // time.
        this.groupedItems.value = selectedGroups
    }



    override fun onCleared() {
        super.onCleared()
        try {
            // Only this screen's scan is stopped; the app-wide pool stays in use elsewhere.
            scannerManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
