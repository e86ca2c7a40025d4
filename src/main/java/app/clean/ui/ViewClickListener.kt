/*
 * Dispatches each click by an integer clickType fixed at construction, casting the untyped target
 * to the class that type expects. Types 0, 1 and 3 send back presses, 4 finishes a web screen, and
 * 2 picks a flow on ManagerFragment from its permission flag and a stored preference. Type 5
 * counts taps on AboutActivity within a timed window, while 6, 7 and every other value hand off to
 * methods on their targets. A target that doesn't match its type's class throws ClassCastException
 * on the first click, not when the listener is built.
 */
package app.clean.ui

import android.os.Handler
import android.view.View
import com.google.android.gms.measurement.internal.e0_2
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.filemanager.activity.AlneLinFileDetailActivity
import com.talvotro.hercules.junk.AlneLinJunkActivity
import com.talvotro.hercules.main.AlneLinMainActivity
import com.talvotro.hercules.main.manager.ManagerFragment
import com.talvotro.hercules.simplify.CommPreludeFunActivity
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity
import com.talvotro.hercules.utils.AlneLinLauncher
import com.talvotro.hercules.utils.StoragePermissionUtils
import com.talvotro.hercules.web.CommonWebActivity
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.activities.AboutTapResetRunnable
import com.simplemobiletools.commons.extensions.ooo000o00Oo00
import com.simplemobiletools.commons.views.PinTab
import app.pending.MultiProcessPreferences2
import app.prefs.PrefsManager

/**
 * One instance serves one target and one action, so target and clickType must be chosen together.
 */
class ViewClickListener(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> (target as AlneLinFileDetailActivity).onBackPressed()
            1 -> (target as AlneLinJunkActivity).onBackPressed()
            2 -> {
                val fragment = target as ManagerFragment
                // With the permission flag, file analysis is tracked before the all-files check,
                // so the tracking call runs even when the dialog is shown instead of launching.
                if (fragment.hasPermission) {
                    val function = AlneLinFunction.FILE_ANALYZING
                    fragment.trackCleanClick(function)
                    val context = view.context
                    // Launches only with all-files access; otherwise it asks AlneLinMainActivity
                    // for a permission dialog for the same function, so the fragment must be
                    // hosted by that activity.
                    if (StoragePermissionUtils.hasAllFilesAccess(context)) {
                        AlneLinLauncher.launch(view.context, function, false)
                    } else {
                        (fragment.activity as AlneLinMainActivity).showAllFileReadPermissionDialog(function)
                    }
                } else {
                    val context = fragment.context
                    // 1 = memory speed-up, 2 = junk cleaning
                    val optTarget = if (context == null) {
                        1
                    } else {
                        (PrefsManager.getInstance(context).getDefaultPreferences() as MultiProcessPreferences2)
                            .getInt("one_key_opt_target", 1)
                    }
                    // A stored value other than 1 or 2 matches neither branch, so the click does
                    // nothing.
                    if (optTarget != 1) {
                        if (optTarget == 2) {
                            val function = AlneLinFunction.GARBAGE_CLEAN
                            fragment.trackCleanClick(function)
                            coil.TrackingHelpers.trackEvent(
                                "event_optimizer_click", "abtest_into", "junk_cleaner", null
                            )
                            val junkContext = view.context
                            if (StoragePermissionUtils.hasAllFilesAccess(junkContext)) {
                                AlneLinLauncher.launch(view.context, function, false)
                            } else {
                                (fragment.activity as AlneLinMainActivity).showAllFileReadPermissionDialog(function)
                            }
                        }
                    } else {
                        fragment.trackCleanClick(AlneLinFunction.MEMORY_SPEED)
                        coil.TrackingHelpers.trackEvent(
                            "event_optimizer_click", "abtest_into", "ram_booster", null
                        )
                        AlneLinMemorySpeedActivity.start(view.context, false)
                    }
                }
            }
            3 -> (target as CommPreludeFunActivity).onBackPressed()
            4 -> {
                (target as CommonWebActivity).finish()
            }
            5 -> {
                val activity = target as com.simplemobiletools.commons.activities.AboutActivity
                // Counts taps; shows a message once enough taps are reached
                if (activity.firstTapMillis == 0L) {
                    activity.firstTapMillis = System.currentTimeMillis()
                    // The runnable is posted only on the first tap of a window, because
                    // firstTapMillis stays nonzero until it is cleared.
                    Handler().postDelayed(AboutTapResetRunnable(activity, 1), activity.tapRunMillis)
                }
                // Pre-increment counts this tap, so with tapsToComplete = 5 the fifth tap shows
                // the message.
                if (++activity.tapCount >= activity.tapsToComplete) {
                    activity.ooo000o00Oo00(R.string.hello)
                    // Clearing both fields lets the next tap start a new window and post a new
                    // runnable.
                    activity.firstTapMillis = 0L
                    activity.tapCount = 0
                }
            }
            6 -> CustomizationActivity.mmmnnmmnnmmmm(target as CustomizationActivity)
            7 -> (target as e0_2).do_(true)
            else -> (target as PinTab).try_("5")
        }
    }
}
