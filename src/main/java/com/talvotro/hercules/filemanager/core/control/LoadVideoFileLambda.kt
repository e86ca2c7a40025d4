/*
 * Queries the media DAO for one type code and posts the list to the provider's videos holder; a
 * null app throws before the query.
 */
package com.talvotro.hercules.filemanager.core.control

import com.talvotro.hercules.filemanager.core.extensions.getMediaDao
import kotlin.jvm.internal.Lambda

internal class LoadVideoFileLambda(
    private val fileDataProvider: FileDataProvider
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // 2 is the type code of video files
        val videos = fileDataProvider.app!!.getMediaDao().getByType(2)
        fileDataProvider.videos.postValue(videos)
    }
}
