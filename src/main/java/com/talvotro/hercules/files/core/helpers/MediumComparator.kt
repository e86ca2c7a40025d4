/*
 * Orders Medium items by one field chosen from a bit-flag value. It can compare names or paths as
 * plain or numeric-aware text, ignoring case, and it can invert the result.
 */
package com.talvotro.hercules.files.core.helpers

import com.talvotro.hercules.files.core.models.Medium
import comparators.AlphanumericComparator

// sorting flags: 1 name, 0x20 path, 4 size, 2 date modified, else date taken;
// 0x8000 compares names and paths by numeric value, 0x400 reverses the order
class MediumComparator(val sorting: Int) : Comparator<Medium> {
    override fun compare(o1: Medium, o2: Medium): Int {
        var result: Int
        // Only the first set flag, in the order name, path, size, modified, picks the field; for
        // example, 1 or 4 together sorts by name alone.
        if (sorting and 1 != 0) {
            result = when {
                // A new AlphanumericComparator is made for every comparison, and both sides are
                // lowercased first.
                sorting and 0x8000 != 0 -> AlphanumericComparator().compare(o1.name.lowercase(), o2.name.lowercase())
                else -> o1.name.lowercase().compareTo(o2.name.lowercase())
            }
        } else if (sorting and 0x20 != 0) {
            result = when {
                sorting and 0x8000 != 0 -> AlphanumericComparator().compare(o1.path.lowercase(), o2.path.lowercase())
                else -> o1.path.lowercase().compareTo(o2.path.lowercase())
            }
        } else if (sorting and 4 != 0)
            result = o1.size.compareTo(o2.size)
        else if (sorting and 2 != 0)
            result = o1.modified.compareTo(o2.modified)
        else
            result = o1.taken.compareTo(o2.taken)

        // The reversal is applied after the field is chosen; for example, 1026 compares modified
        // times and then negates, putting newer items first.
        return if (sorting and 0x400 != 0) {
            result *= -1
            result
        } else {
            result
        }
    }
}
