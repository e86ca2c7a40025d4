/*
 * Builds a new FileDataProvider on every call; this object caches no instance.
 */
package com.talvotro.hercules.filemanager.core.control

private object FileDataProviderCompanionInstance2 : () -> FileDataProvider {
    override fun invoke(): FileDataProvider {
        return FileDataProvider()
    }
}
