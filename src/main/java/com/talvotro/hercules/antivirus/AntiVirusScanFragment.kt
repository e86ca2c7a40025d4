package com.talvotro.hercules.antivirus

import androidx.lifecycle.lifecycleScope
import com.talvotro.hercules.MApp
import kotlinx.coroutines.launch
import app.prefs.PrefsManager

class AntiVirusScanFragment: BaseFragment() {

    fun tryNextPage() {
        lifecycleScope.launch {
            val vm = viewModel ?: return@launch
            if (vm.isFromRecommend()) {
                // The scan-page flag is read here but its value is not used
                context?.let {
                    PrefsManager.getInstance(it).defaultPreferences.getBoolean("key_nd_s_scan_page", true)
                }
            }
            val groups = vm.groups
            // Only when unverified and no groups exist, posting recommendState makes the activity
            // swap in a new AntiVirusScanFragment; otherwise "a_v_display" is posted.
            if (!MApp.initFirebase().isVerified() && groups.isEmpty()) {
                viewModel?.recommendState?.postValue(true)
                return@launch
            }
            postResult("a_v_display")
        }
    }
}
