/*
 * Receives the loaded APK list and hands it to the provider's saveApkFiles on the work executor,
 * off the calling thread.
 */
package com.talvotro.hercules.files.core.control

import com.talvotro.hercules.files.core.utils.AppExecutors
import com.talvotro.hercules.files.core.utils.ValueCallback
import app.model.ApkData

class ApkLoadCallback(val provider: FileDataProvider) : ValueCallback<List<ApkData>> {
    override fun onResult(value: List<ApkData>) {
        AppExecutors.instance?.workExecutor!!.execute { provider.saveApkFiles(value) }
    }
}
