/*
 * Runs the app's home screen: a tab pager kept in step with a bottom navigation bar, plus a
 * dashboard whose memory, storage and usage figures are pushed into ReaderViewModel on every
 * onStart. A function named by the intent's auto-jump extra is launched at once when all-files
 * access is present. Otherwise it is parked in pendingFunction while a permission dialog asks for
 * access. The permission and activity-result callbacks then call runPendingFunction, which
 * launches it only once access exists and then clears it. onStart also shows either the upgrade
 * dialog or a rating prompt scheduled 20 seconds later.
 */
package com.talvotro.hercules.main

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.view.View
import androidx.activity.DeleteDuplicatesOrFinishRunnable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.location.DeferredTaskRunnable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import coil.TrackingHelpers
import com.zenralix.matrix.SystemInfo
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.files.core.control.FileDataProvider
import com.talvotro.hercules.guide.AlneLinNewUserGuideActivity
import com.talvotro.hercules.upgrade.UpgradeDialogFragment
import com.talvotro.hercules.upgrade.UpgradeManager
import com.talvotro.hercules.utils.HomeConfigs
import com.talvotro.hercules.utils.PrefsHolder
import com.talvotro.hercules.utils.AlneLinLauncher
import com.talvotro.hercules.utils.StoragePermissionUtils
import com.talvotro.hercules.utils.StorageUtils
import app.dialog.AllFilesPermissionDialog
import app.dialog.DialogActionListener
import app.dialog.ExitInterceptDialog
import evaluate.EvaluateGuideTask
import navigation.NavigationListener
import navigation.PageChangeListener
import app.ui.MainPagerAdapter
import permission.PermissionUtils
import app.prefs.PrefsManager
import app.rating.FiveStarHelper
import app.ui.binding.MainTabsBinding
import usage.UsageRatioHelper
import app.viewmodel.ReaderViewModel
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.Collections

class AlneLinMainActivity : AppCompatActivity() {

    companion object {
        const val unusedCode = 0

        @JvmStatic
        fun start(context: Context, hasRunSplash: Boolean?) {
            Intent(context, AlneLinMainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("extra_has_run_guide", hasRunSplash)
                context.startActivity(this)
            }
        }
    }

    lateinit var binding: MainTabsBinding
    /**
     * Set by showAllFileReadPermissionDialog and consumed, then nulled, by runPendingFunction; it
     * stays set while access is still missing.
     */
    var pendingFunction: AlneLinFunction? = null
    /**
     * Refreshed from the intent by handleAutoJumpFunction and passed on to every
     * AlneLinLauncher.launchFunction call.
     */
    var fromRecall = false
    /**
     * Kept so onStart can skip a new upgrade dialog while this one is still showing.
     */
    var homeDialog: UpgradeDialogFragment? = null
    lateinit var pagerAdapter: MainPagerAdapter
    lateinit var viewModel: ReaderViewModel
    /**
     * Assigned from isVerified() in onCreate; it chooses between the new-user and regular
     * HomeConfigs banner.
     */
    var isNewUser = true
    /**
     * Limits the exit dialog to the first back press of this activity instance.
     */
    var exitIntercepted = false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 2 is the request made by requestStoragePermission. The grant result is not
        // inspected because runPendingFunction checks access itself, so a denial leaves the
        // function pending.
        when (requestCode) {
            2 -> {
                FileDataProvider.instance.checkLastMediaChanged()
                runPendingFunction()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                // Without all-files access it falls back to the storage-permission path. That path
                // can still end in runPendingFunction, which re-checks all-files access.
                if (!StoragePermissionUtils.hasAllFilesAccess(this)) {
                    requestStoragePermission()
                    return
                }
                FileDataProvider.instance.checkLastMediaChanged()
                runPendingFunction()
            }
            2 -> {
                FileDataProvider.instance.checkLastMediaChanged()
                runPendingFunction()
            }
        }
    }

    override fun onBackPressed() {
        // The dialog appears only while the app is unverified and only once; any later back press
        // finishes the activity.
        if (!exitIntercepted && !MApp.instance.isVerified()) {
            exitIntercepted = true
            ExitInterceptDialog().apply {
                onAdsDismissed = DeleteDuplicatesOrFinishRunnable(this@AlneLinMainActivity, 4)
                showIn(this@AlneLinMainActivity, "AlneLinExitInterceptDialog")
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the guide check below, which requires isNewUser to be false.
        isNewUser = MApp.instance.isVerified()
        if (SystemInfo.isActivityAlive(this)) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        // Inflated with no parent and attached by setContentView just after the ViewModel is
        // obtained.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.smart_clean_activity_main, null, false
        )
        viewModel = ViewModelProvider(this).get(ReaderViewModel::class.java)
        setContentView(binding.root)
        // The guide opens only when the "has_noob" flag is true (its default), the launch extra is
        // true, and isNewUser is false.
        if (PrefsManager.getInstance(this).getPreferences("splash").getBoolean("has_noob", true)
            && intent.getBooleanExtra("extra_has_run_guide", false) && !isNewUser
        ) {
            startActivity(Intent(this, AlneLinNewUserGuideActivity::class.java))
        }
        // Runs before the pager exists; it only reads the intent and may launch another screen or
        // dialog.
        handleAutoJumpFunction()
        TrackingHelpers.logEvent("event_home_show", this)
        pagerAdapter = MainPagerAdapter(this)
        binding.bottomNavigation.itemIconTintList = null
        binding.viewPager.apply {
            // Keeps every tab alive off screen, so switching tabs does not rebuild pages.
            offscreenPageLimit = pagerAdapter.itemCount
            adapter = pagerAdapter
            registerOnPageChangeCallback(PageChangeListener(this@AlneLinMainActivity))
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener(NavigationListener(this))
        FileDataProvider.instance.checkLastMediaChanged()
        val defaultIndex = PrefsManager.getInstance(this).getDefaultPreferences()
            .getInt("home_tab_default_index", 0)
        // Clamps a stored index that exceeds the tab count. For example, with 4 tabs a stored 7
        // becomes 3; an in-range value is used as is.
        binding.viewPager.currentItem =
            if (defaultIndex >= pagerAdapter.itemCount) pagerAdapter.itemCount - 1 else defaultIndex
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleAutoJumpFunction()
    }

    override fun onStart() {
        super.onStart()
        val context = MApp.instance
        val sharedPreferences = context.getSharedPreferences("memory_percent", Context.MODE_PRIVATE)
        var memoryPercent = sharedPreferences.getInt("clean_memory_record", 50)
        // The memory figure is persisted, so throttled starts reuse the last stored percentage (50
        // before the first calculation).
        val currentTimeMillis = System.currentTimeMillis()
        // Recalculate only when neither timestamp falls within the last three minutes
        if (currentTimeMillis - sharedPreferences.getLong("mobile_last_send_window_click", 0L) > 180000L
            && currentTimeMillis - sharedPreferences.getLong("mobile_last_send_too_much_memory", 0L) > 180000L
        ) {
            val info = ActivityManager.MemoryInfo()
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
            val totalMem = info.totalMem
            // Zero only when totalMem is below 100 bytes, which would make the division below
            // impossible.
            val percentUnit = totalMem / 100
            memoryPercent = if (percentUnit == 0L) {
                // Fall back to the total reported by /proc/meminfo (in kB)
                val fileTotal = try {
                    // Uses the second whitespace-separated token of the first line, in kB. For
                    // example, "MemTotal: 3900000 kB" gives 3900000 × 1024 bytes.
                    val reader = BufferedReader(FileReader("/proc/meminfo"), 8192)
                    val parts = reader.readLine().split("\\s+".toRegex()).toTypedArray()
                    val totalKb = parts[1].toInt().toLong()
                    reader.close()
                    1024 * totalKb
                } catch (e: IOException) {
                    0L
                }
                if (fileTotal == 0L) {
                    // Used when neither source yields a total.
                    60
                } else {
                    ((fileTotal - info.availMem) / (fileTotal / 100)).toInt()
                }
            } else {
                ((totalMem - info.availMem) / percentUnit).toInt()
            }
            sharedPreferences.edit().putInt("clean_memory_record", memoryPercent).apply()
        }
        when {
            memoryPercent <= 33 -> viewModel.index.value = R.raw.smart_clean_main_progress_33
            memoryPercent <= 67 -> viewModel.index.value = R.raw.smart_clean_main_progress_67
            else -> viewModel.index.value = R.raw.smart_clean_main_progress_100
        }
        val banner = (if (isNewUser) HomeConfigs.getNewUserConfig() else HomeConfigs.getRegularConfig()).home.banner
        viewModel.range.value = Pair(banner.first, banner.second)

        // Reads free space from external storage when it is mounted, otherwise from the data
        // directory.
        val availableBytes: Long = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val fs = StatFs(Environment.getExternalStorageDirectory().path)
            fs.availableBlocks.toLong() * fs.blockSize
        } else {
            val fs = StatFs(Environment.getDataDirectory().path)
            fs.blockSizeLong * fs.availableBlocksLong
        }
        // Any failure while reading external storage falls back to StorageUtils' total.
        val totalBytes: Long = try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val fs = StatFs(Environment.getExternalStorageDirectory().path)
                fs.blockCount.toLong() * fs.blockSize
            } else {
                StorageUtils.getTotalStorageBytes()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            StorageUtils.getTotalStorageBytes()
        }
        // Shows free space as a share of the total. For example, 32 GB free of 128 GB displays
        // "25%".
        viewModel.title.value = "${(availableBytes.toDouble() / totalBytes * 100).toInt()}%"
        viewModel.subtitle.value =
            "${(UsageRatioHelper.getUsageRatio(MApp.instance) * 100).toInt()}%"

        val upgradeManager = UpgradeManager.instance
        val config = upgradeManager.upgradeInfo
        // With usable config, the dialog shows when the config is enabled, or when the stored
        // show-date differs from today's formatted date.
        val shouldShowUpgrade = if (config != null && config.timestamp > 33L) {
            config.enabled || !TextUtils.equals(
                PrefsHolder.commonStore.getString("upgrade_show_date", ""), upgradeManager.formatCurrentDate()
            )
        } else {
            false
        }
        if (shouldShowUpgrade && homeDialog?.dialog?.isShowing != true) {
            homeDialog = UpgradeManager.instance.showUpgradeDialog(this, "home")
        } else {
            val fiveStarHelper = FiveStarHelper.InstanceHolder.instance
            val guideTask = EvaluateGuideTask(this)
            if (fiveStarHelper.shouldShowCommentPrompt() &&
                PrefsManager.getInstance(this).getDefaultPreferences()
                    .getBoolean("key_is_show_evaluate_guide", false)
            ) {
                // Removes any earlier scheduled prompt first, so repeated starts leave only one
                // task queued, due 20 seconds after the latest start.
                fiveStarHelper.delegate?.let { FiveStarHelper.mainHandler.removeCallbacks(it) }
                val task = DeferredTaskRunnable(fiveStarHelper, guideTask, 2)
                fiveStarHelper.delegate = task
                FiveStarHelper.mainHandler.postDelayed(task, 20000L)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // After this, handleAutoJumpFunction exits early until onNewIntent supplies a new intent,
        // so a stale auto-jump is not replayed.
        setIntent(null)
    }

    /**
     * If read permission is already held, it goes straight to runPendingFunction. If this was
     * asked before and PermissionUtils reports the write permission, app settings open. Otherwise
     * it records the ask and requests it with code 2, which returns in onRequestPermissionsResult.
     */
    fun requestStoragePermission() {
        if (StoragePermissionUtils.hasReadStoragePermission(this)) {
            runPendingFunction()
            return
        }
        if (PrefsHolder.commonStore.getBoolean("key_has_request_sd_permission", false) &&
            PermissionUtils.hasPermissions(
                this,
                Collections.singletonList("android.permission.WRITE_EXTERNAL_STORAGE")
            )
        ) {
            StoragePermissionUtils.openAppSettings(this)
        } else {
            PrefsHolder.accessor.putBoolean("key_has_request_sd_permission", true)
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 2
            )
        }
    }

    fun runPendingFunction() {
        // Does nothing without a pending function, a live activity, and all-files access, so
        // callers can invoke it after any permission outcome.
        if (pendingFunction == null || !SystemInfo.isActivityAlive(this) ||
            !StoragePermissionUtils.hasAllFilesAccess(this)
        ) {
            return
        }
        AlneLinLauncher.launchFunction(this, pendingFunction!!, fromRecall, false)
        // Cleared after launching so a later permission callback cannot launch the same function
        // twice.
        pendingFunction = null
    }

    fun handleAutoJumpFunction() {
        intent ?: return
        intent.let { intent ->
            fromRecall = intent.getBooleanExtra("key_is_from_recall", false)
            (intent.getSerializableExtra(
                "extra_auto_jump_function"
            ) as AlneLinFunction?)?.takeIf {
                // Only these four functions are auto-launched; any other value or a missing extra
                // is ignored.
                it == AlneLinFunction.FACEBOOK_CLEAN ||
                        it == AlneLinFunction.WHAT_APPS_CLEAN ||
                        it == AlneLinFunction.FILE_ANALYZING || it == AlneLinFunction.GARBAGE_CLEAN
            }?.let {
                if (StoragePermissionUtils.hasAllFilesAccess(this)) {
                    AlneLinLauncher.launchFunction(this, it, fromRecall, false)
                } else {
                    // Without access, the function is parked and launched later from the
                    // permission callbacks.
                    showAllFileReadPermissionDialog(it)
                }
            }
        }
    }

    fun showAllFileReadPermissionDialog(function: AlneLinFunction) {
        // The tracked type is "storage" below API 30 and "all_file" from 30 up, matching the
        // request path chosen in onCancel.
        TrackingHelpers.trackEvent(
            "authority_dialog_show", "permission_type",
            (if (Build.VERSION.SDK_INT < 30) "storage" else "all_file"), applicationContext
        )
        // Stored before the dialog shows so that whichever result callback fires can find it.
        pendingFunction = function
        AllFilesPermissionDialog().apply {
            listener = object : DialogActionListener {
                // The access request is made from this onCancel callback; onConfirm takes no
                // action.
                override fun onCancel() {
                    if (Build.VERSION.SDK_INT < 30) {
                        requestStoragePermission()
                    } else {
                        StoragePermissionUtils.requestAllFilesAccess(this@AlneLinMainActivity)
                    }
                    TrackingHelpers.logEvent(
                        "authority_dialog_confirm", this@AlneLinMainActivity.applicationContext
                    )
                }

                override fun onConfirm() {}
            }
            showIn(this@AlneLinMainActivity, "AlneLinAllFileReadPermissionDialog")
        }
    }
}
