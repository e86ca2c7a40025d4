/*
 * Scans the provider's Android path using its pending scan count; any exception is printed and
 * swallowed, not rethrown.
 */
package com.talvotro.hercules.filemanager.core.control

internal class FileDataProviderCheckLastMediaChanged1_1(private val provider: FileDataProvider) :
    () -> Unit {
    override fun invoke() {
        try {
            provider.scanAndroidPath(provider.pendingScanCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
