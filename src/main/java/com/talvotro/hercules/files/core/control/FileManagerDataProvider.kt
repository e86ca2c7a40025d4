/*
 * Keeps one lazily created provider for the whole process, whose observable list carries the
 * current item selection.
 */
package com.talvotro.hercules.files.core.control

import androidx.lifecycle.MutableLiveData
import com.talvotro.hercules.files.core.models.SelectItem

class FileManagerDataProvider {
    companion object {

        /**
         * The synchronized lazy block builds the instance at most once, even if two threads ask at
         * the same moment.
         */
        val instance: FileManagerDataProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FileManagerDataProvider()
        }
    }
    val selectItems = MutableLiveData<List<SelectItem>?>();

}
