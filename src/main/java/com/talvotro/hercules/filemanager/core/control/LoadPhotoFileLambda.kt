/*
 * Queries the media DAO for one type code and posts the result to the provider's images holder; a
 * null app throws first.
 */
package com.talvotro.hercules.filemanager.core.control

import com.talvotro.hercules.filemanager.core.extensions.getMediaDao
import kotlin.jvm.internal.Lambda

internal class LoadPhotoFileLambda(
    private val fileDataProvider: FileDataProvider
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // 1 is the type code of photo files
        val images = fileDataProvider.app!!.getMediaDao().getByType(1)
        fileDataProvider.images.postValue(images)
    }
}
