/*
 * Deletes from the media DAO each Medium section with a path that curMedia lacks.
 */
package com.talvotro.hercules.filemanager.core.control

import app.model.Section
import com.talvotro.hercules.filemanager.core.extensions.getMediaDao
import com.talvotro.hercules.filemanager.core.models.Medium
import kotlin.jvm.internal.Lambda

internal class GotDirectories3Callback(
    private val fileDataProvider: FileDataProvider,
    private val curMedia: ArrayList<Medium>
) : Lambda<Unit>(1), (ArrayList<Section>) -> Unit {
    override operator fun invoke(sections: ArrayList<Section>) {
        // contains relies on equality, so sections [A, B] with curMedia [A] leave only B, and only
        // if B is a Medium with a path.
        val folders = sections.filter { !curMedia.contains(it) }.filterIsInstance<Medium>()
            .filter { it.path != null }
        // Throws if the provider's app is null.
        val mediaDao = fileDataProvider.app!!.getMediaDao()
        mediaDao.delete(*folders.toTypedArray())
    }
}
