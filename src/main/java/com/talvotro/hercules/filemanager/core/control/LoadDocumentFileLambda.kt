/*
 * Reads media entries of one type code from the DAO and posts them to the provider's gifs holder,
 * throwing if app is null.
 */
package com.talvotro.hercules.filemanager.core.control

import com.talvotro.hercules.filemanager.core.extensions.getMediaDao
import kotlin.jvm.internal.Lambda

internal class LoadDocumentFileLambda(
    private val fileDataProvider: FileDataProvider
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // 16 is the type code of document files
        val gifs = fileDataProvider.app!!.getMediaDao().getByType(16)
        fileDataProvider.gifs.postValue(gifs)
    }
}
