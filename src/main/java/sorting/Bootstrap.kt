package sorting

import comparators.AlphanumericComparator

/** Natural-order comparison of the files-organization lists. */
class Bootstrap {
    fun compareNatural(a: String, b: String) = AlphanumericComparator().compare(a, b)
}
