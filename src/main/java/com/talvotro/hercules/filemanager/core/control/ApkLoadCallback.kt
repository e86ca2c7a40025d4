/*
 * Forwards a delivered ApkData list, possibly null and unchecked, with the provider and the
 * constant 1 into a LoadApkTask run on the secondary executor.
 */
package com.talvotro.hercules.filemanager.core.control

import com.talvotro.hercules.filemanager.core.utils.ResultCallback
import com.talvotro.hercules.filemanager.core.utils.TaskExecutors
import app.model.ApkData
import tasks.LoadApkTask

internal class ApkLoadCallback(private val provider: FileDataProvider) :
    ResultCallback<List<ApkData>> {
    override fun deliver(t: List<ApkData>?) {
        TaskExecutors.sharedInstance.secondaryExecutor.execute(
            LoadApkTask(t, provider, 1)
        )
    }

}
