/*
 * Fetches the DAO's download files and posts them to the provider's documents holder; a null app
 * on the provider throws before any query.
 */
package com.talvotro.hercules.filemanager.core.control

import com.talvotro.hercules.filemanager.core.extensions.getMediaDao
import kotlin.jvm.internal.Lambda

internal class LoadDownloadFileLambda(
    private val fileDataProvider: FileDataProvider
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        val recentAudios = fileDataProvider.app!!.getMediaDao().getDownloadFiles()
        fileDataProvider.documents.postValue(recentAudios)
    }
}
