/*
 * Shows a short scan screen for one of two functions, battery optimization or memory speed, then
 * hands off to that function's activity and closes. The caller uses Launcher.start, which passes
 * the function as its enum ordinal. onCreate reads the ordinal back, fills the shared layout for
 * the chosen branch and schedules startFunction on a random delay. The back button opens an
 * intercept dialog whose action also calls startFunction. The started flag lets only the first of
 * these callers launch anything, and onDestroy cancels the timer so nothing starts after the
 * screen is gone.
 */
package com.talvotro.hercules.simplify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ScanResultBindingBase
import coil.TrackingHelpers
import com.zenralix.matrix.SystemInfo
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.battery.BatteryOptimizeActivity
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity
import com.talvotro.hercules.utils.StorageUtils2
import util.ActivityUtils
import app.click.handlers.DeviceUtils
import app.dialog.BackInterceptDialogFragment
import app.prefs.PrefsManager
import kotlin.random.Random

/**
 * @Description: 公共前置功能页面包括：省电功效、内存加速
 */
class CommPreludeFunActivity : AppCompatActivity() {

    companion object Launcher {
        /**
         * The function travels as its ordinal, so onCreate can only map it back while both sides
         * use the same AlneLinFunction constant order. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
         * instance of this activity in the task instead of stacking a second one.
         */
        fun start(cxt: Context, function: AlneLinFunction) {
            val intent = Intent(cxt, CommPreludeFunActivity::class.java).apply {
                putExtra("key_is_from_recommend", true)
                putExtra("extra_jump_function", function.ordinal)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            cxt.startActivity(intent)
        }
    }

    /**
     * Inflated lazily on first access in onCreate, when layoutInflater is usable, and kept for the
     * activity's lifetime.
     */
    private val binding: ScanResultBindingBase by lazy {
        ScanResultBindingBase.inflate(layoutInflater)
    }

    @JvmField
    var fromRecommend: Boolean = false
    @JvmField
    var function: AlneLinFunction = AlneLinFunction.MEMORY_SPEED
    private var interceptDialog: BackInterceptDialogFragment? = null
    private var started = false
    private val startRunnable = Runnable { startFunction() }

    /**
     * Does not call super, so back never closes the screen directly. The dialog is built once and
     * reused, and it is shown again only if it is not already attached.
     */
    override fun onBackPressed() {
        if (interceptDialog == null) {
            val fragment = BackInterceptDialogFragment.newInstance(function, false, fromRecommend)
            // Choosing the dialog's action leads to the same startFunction as the timer.
            fragment.pendingAction = Runnable {
                startFunction()
            }
            interceptDialog = fragment
        }
        if (interceptDialog?.isAdded != true) {
            interceptDialog?.showIn(this, "AlneLinBackInterceptDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setup(this)
        setContentView(binding.root)
        intent?.let { intent ->
            fromRecommend = intent.getBooleanExtra("key_is_from_recommend", false)
            val funPos = intent.getIntExtra("extra_jump_function", 0)
            // A missing extra gives 0, the first constant. An ordinal outside the enum's range
            // throws here.
            function = AlneLinFunction.values()[funPos]
        }
        if (function == AlneLinFunction.BATTERY_LIFE_OPTIMIZATION) {
            binding.backButton.setText(R.string.title_battery_optimize)
            binding.animationView.setAnimation(R.raw.smart_clean_battery)
            binding.iconView.setImageResource(R.mipmap.smart_clean_battery_opt)
            binding.optimizingText.setText(R.string.smart_clean_new_user_guide_scanning)
            binding.resultView.setImageResource(R.drawable.img_battery_big)
            binding.valueText.textSize = 24f
            binding.valueText.text = resources.getString(R.string.current_battery_level_is)
            // The battery level is treated as a fraction and truncated to a whole percent. For
            // example, 0.873 gives 87, shown as "87%" with only the "87" enlarged to 48dp.
            val level = (DeviceUtils.getBatteryLevel(this) * 100).toInt()
            val textLevel = level.toString()
            val percent = SpannableString(textLevel + "%").apply {
                setSpan(
                    AbsoluteSizeSpan(SystemInfo.dpToPx(this@CommPreludeFunActivity, 48)),
                    0,
                    textLevel.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding.contentText.text = percent
            binding.contentText.textSize = 32f
        } else {
            binding.backButton.setText(R.string.smart_clean_memory_speed_title)
            binding.animationView.setAnimation(R.raw.smart_clean_memory_speed)
            binding.iconView.setImageResource(R.drawable.img_rocket)
            binding.optimizingText.setText(R.string.smart_clean_memory_speed_optimizing)
            binding.resultView.setAnimation(R.raw.pre_ude_memory)
            val stats = StorageUtils2.readMemoryStats().use
            val value = stats.format1024.value
            // Only the numeric part is enlarged, not the unit suffix. For "3.2" plus "GB", the
            // span covers characters 0 to 3.
            val percent = SpannableString(value + stats.format1024.unit).apply {
                setSpan(
                    AbsoluteSizeSpan(SystemInfo.dpToPx(this@CommPreludeFunActivity, 48)),
                    0,
                    value.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            binding.valueText.text = percent
            binding.contentText.text = resources.getString(R.string.ram_is_in_use)
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // Cancels the pending auto-start before finishing, so this button closes the screen
        // without opening the function.
        binding.actionButton.setOnClickListener {
            binding.root.removeCallbacks(startRunnable)
            finish()
        }
        // When the preference is false, the handoff happens at once and this activity finishes
        // during onCreate. Otherwise it waits 2000 to 2999 ms, since nextLong excludes its upper
        // bound.
        if (!PrefsManager.getInstance(this).defaultPreferences.getBoolean("key_nd_s_scan_page", true)) {
            startFunction()
        } else {
            binding.root.postDelayed(startRunnable, Random.nextLong(2_000, 3_000))
        }
        TrackingHelpers.trackEvent(
            "event_scan_result_page_show",
            hashMapOf(
                "source" to function.trackSource,
                "from_recall" to false,
                "from_finish" to fromRecommend,
            ),
            null
        )
        TrackingHelpers.trackEvent(
            "event_processing_page_show",
            hashMapOf(
                "source" to function.trackSource,
                "from_recall" to false,
                "type" to "scan",
                "from_finish" to intent.getBooleanExtra(
                    "key_is_from_recommend",
                    false
                ),
            ),
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, a timer still pending after the screen closes would call startFunction and
        // start the next activity.
        binding.root.removeCallbacks(startRunnable)
        interceptDialog?.apply {
            try {
                // Errors from dismissing during teardown are swallowed so that onDestroy finishes
                // normally.
                dismissAllowingStateLoss()
            } catch (e: Exception) {

            }
        }
    }

    fun startFunction() {
        // The back dialog and the timer can both get here; the function is started once.
        if (started) return
        started = true
        // Reads the flag straight from the intent, not from the fromRecommend field.
        val isFromRecommend = intent.getBooleanExtra("key_is_from_recommend", false)
        when (function) {
            AlneLinFunction.BATTERY_LIFE_OPTIMIZATION -> {
                BatteryOptimizeActivity.start(this, isFromRecommend)
            }

            else -> {
                AlneLinMemorySpeedActivity.start(this, isFromRecommend)
            }
        }
        finish()
    }
}
