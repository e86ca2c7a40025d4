/*
 * Wraps a VersionRequirementTable's requirement list; the private constructor leaves fromTable and
 * EMPTY as the only ways to get one.
 */
package app.version

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Holds the version requirements read from a [ProtoBuf.VersionRequirementTable].
 */
internal class VersionRequirements private constructor(
    val requirements: List<ProtoBuf.VersionRequirement>
) {
    companion object {
        val EMPTY = VersionRequirements(emptyList())

        fun fromTable(table: ProtoBuf.VersionRequirementTable): VersionRequirements {
            // Empty tables share the EMPTY instance.
            if (table.requirementCount == 0) return EMPTY
            return VersionRequirements(table.requirementList)
        }
    }
}
