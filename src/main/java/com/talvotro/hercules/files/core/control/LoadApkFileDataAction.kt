/*
 * Starts an APK load whose results ApkLoadCallback saves through the same provider.
 */
package com.talvotro.hercules.files.core.control

import com.talvotro.hercules.files.core.utils.Utils

class LoadApkFileDataAction(val provider: FileDataProvider) : Function0<Unit> {
    override fun invoke() {
        Utils.loadApkFiles(ApkLoadCallback(provider))
    }
}
