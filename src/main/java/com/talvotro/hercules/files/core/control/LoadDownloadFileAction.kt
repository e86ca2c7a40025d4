/*
 * Reads the downloaded media from the database and posts the result to the provider's allMedia in
 * a single step.
 */
package com.talvotro.hercules.files.core.control

import com.talvotro.hercules.files.core.extensions.getDatabase

class LoadDownloadFileAction(val provider: FileDataProvider) : Function0<Unit> {
    override fun invoke() {
        val downloadMediums = provider.app!!.getDatabase().getDownloadedMedia()
        provider.allMedia.postValue(downloadMediums)
    }
}
