/*
 * Reads the small photos from the database and posts the result to the provider's fileList in a
 * single step.
 */
package com.talvotro.hercules.files.core.control

import com.talvotro.hercules.files.core.extensions.getDatabase

class LoadSmallPhotosFileAction(private val provider: FileDataProvider) : Function0<Unit> {
    override fun invoke() {
        val smallPhotos = provider.app!!.getDatabase().getSmallPhotos()
        provider.fileList.postValue(smallPhotos)
    }
}
