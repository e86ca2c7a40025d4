/*
 * Base for the antivirus screens: it gives them an activity-scoped AntiVirusViewModel, tracking
 * parameters and a way to post action events. Every member that reads viewModel skips its work
 * when viewModel is null.
 */
package com.talvotro.hercules.antivirus

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenralix.matrix.SystemInfo
import com.talvotro.hercules.base.AlneLinFunction

open class VirusScanFragment : Fragment() {
  @JvmField
  var viewModel: AntiVirusViewModel? = null

  /**
   * from_finish is added only when a view model exists; source and from_recall are always present.
   */
  fun buildTrackParams(): Map<String, Any> = mutableMapOf<String, Any>(
    "source" to AlneLinFunction.KILL_ANTIVIRUS.trackSource,
    "from_recall" to false,
  ).apply {
    viewModel?.let { put("from_finish", it.isFromRecommend()) }
  }

  fun postResult(action: String) {
    viewModel?.actionEvent?.postValue(action)
  }

  /**
   * Marked final, so subclasses cannot skip the view-model setup.
   */
  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activity?.let {
      if (SystemInfo.isActivityAlive(it)) {
        // Scoped to the activity, so every fragment of that activity shares one instance;
        // viewModel stays null if the activity is not alive.
        viewModel = ViewModelProvider(it)[AntiVirusViewModel::class.java]
      }
    }
  }
}
