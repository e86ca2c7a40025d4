/*
 * Orders Medium items by a bit mask in sortFlags. The first set flag among name (1), path (0x20),
 * size (4) and modified (2) picks the key, and date taken is used otherwise. 0x8000 makes the text
 * keys compare naturally, and 0x400 negates every result for descending order.
 */
package com.talvotro.hercules.filemanager.core.helpers

import com.talvotro.hercules.filemanager.core.models.Medium
import sorting.Bootstrap

class MediumComparator(val sortFlags : Int): Comparator<Medium> {
    override fun compare(medium1: Medium, medium2: Medium): Int {
        // Branches are tested in order, so flags 1 and 4 together sort by name only.
        return when {
            // by name
            sortFlags and 1 != 0 -> {
                // natural sorting
                if (sortFlags and 0x8000 != 0) {
                    // Both names are lowercased first, so case never affects the order; a new
                    // Bootstrap is created on each comparison.
                    Bootstrap().compareNatural(medium1.name.lowercase(), medium2.name.lowercase())
                } else {
                    // Plain compareTo is character by character, so "img10" sorts before "img2".
                    medium1.name.lowercase().compareTo(medium2.name.lowercase())
                }
            }
            // by path
            sortFlags and 0x20 != 0 -> {
                if (sortFlags and 0x8000 != 0) {
                    Bootstrap().compareNatural(medium1.path.lowercase(), medium2.path.lowercase())
                } else {
                    medium1.path.lowercase().compareTo(medium2.path.lowercase())
                }
            }
            // by size
            sortFlags and 4 != 0 -> compareValues(medium1.size, medium2.size)
            // by date modified
            sortFlags and 2 != 0 -> compareValues(medium1.modified, medium2.modified)
            else -> compareValues(medium1.taken, medium2.taken)
        } * if (sortFlags and 0x400 != 0) -1 else 1
    }
}
