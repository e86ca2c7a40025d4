/*
 * Loads the DAO's small files and posts them to the provider's recentFiles holder, throwing before
 * the query if the provider's app is null.
 */
package com.talvotro.hercules.filemanager.core.control

import com.talvotro.hercules.filemanager.core.extensions.getMediaDao
import kotlin.jvm.internal.Lambda

internal class LoadSmallPhotosFileLambda(
    private val fileDataProvider: FileDataProvider
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        val images = fileDataProvider.app!!.getMediaDao().getSmallFiles()
        fileDataProvider.recentFiles.postValue(images)
    }
}
