/*
 * Filters a list of sections down to media that are new, then inserts them into the database in
 * one batch call made through the provider's app.
 */
package com.talvotro.hercules.files.core.control

import com.talvotro.hercules.files.core.extensions.getDatabase
import com.talvotro.hercules.files.core.models.Medium
import app.model.Section as IntentCreator

class GotDirectoriesListener(private val provider: FileDataProvider, private val curMedia: ArrayList<Medium>) :
    Function1<ArrayList<IntentCreator>, Unit> {
    override fun invoke(it: ArrayList<IntentCreator>) {
        val mediaToInsert = ArrayList<Medium>()
        for (medium in it) {
            // An entry is skipped if curMedia already holds an equal element, or if it is not a
            // Medium or has a null path, so the cast below only sees Medium entries.
            if (curMedia.contains(medium)) {
                continue
            }

            if ((medium as? Medium)?.path == null) {
                continue
            }
            mediaToInsert.add(medium as Medium)
        }
        provider.app!!.getDatabase().insertMedia(*mediaToInsert.toTypedArray())
    }
}
