/*
 * When invoked, starts Utils.loadApkFiles with an ApkLoadCallback bound to the same provider,
 * which then hands the results to LoadApkTask.
 */
package com.talvotro.hercules.filemanager.core.control

import com.talvotro.hercules.filemanager.core.utils.Utils
import kotlin.jvm.internal.Lambda

internal class LoadApkFileDataLambda(
    private val fileDataProvider: FileDataProvider
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        Utils.loadApkFiles(ApkLoadCallback(fileDataProvider))
    }
}
