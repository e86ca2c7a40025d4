/*
 * Sets up the application process. Before any component runs, attachBaseContext seeds the
 * multi-process preferences with default ads-control and ads-configuration pages and registers an
 * update listener. onCreate then configures the tracker, policy fetching, attribution, the ads
 * registry, logging, Firebase and, in debug builds, Bugly. Preferences are the shared state: the
 * ads configuration bytes and the event set are read from them at start-up and again whenever
 * BaseMPSPUpdateAction runs. The companion holds the single instance, set in the constructor, and
 * backend URLs built lazily from one base address.
 */
package com.talvotro.hercules

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.result.MergedCallback
import androidx.lifecycle.ProcessLifecycleOwner
import app.bootstrap.Bootstrap
import app.bootstrap.Tracker
import app.callbacks.DefaultCallback
import app.messages.PageSet
import app.messages.PageValue
import app.network.DeviceInfoCollector
import app.notify.PageRequest
import app.pending.MultiProcessPreferences
import app.prefs.PrefsManager
import app.proto.AppInfo
import app.proto.ProfileRecord
import app.proto.RouteRule
import app.nano.ProtoMessage
import app.alnelin.ui.AlneLinActivityCallbacks
import app.tracker.TrackerImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zenralix.attribute.AttributeStorage
import com.zenralix.attribute.AttributionHelper
import com.zenralix.matrix.SystemInfo
import com.zenralix.policy.PolicyRequest
import com.zenralix.tracker.TrackerConfiguration
import com.talvotro.hercules.process.ProcessActivityCallbacks
import com.talvotro.hercules.process.ProcessObservable
import com.talvotro.hercules.utils.StorageUtils
import com.tencent.bugly.crashreport.CrashReport
import policy.ui.PolicyManager
import timber.log.Timber
import midevex.AdsRegistry
import java.util.HashSet
import java.util.concurrent.TimeUnit

class MApp : Application() {
    /**
     * Becomes true in onCreate once the tracker, policy, attribution and ads setup are done;
     * nothing here sets it back to false.
     */
    @JvmField
    var initialized = false
    /**
     * An action stored here before onCreate finishes is run once, right after initialized turns
     * true, and then cleared.
     */
    @JvmField
    var pendingAction: BaseMPSPUpdateAction? = null

    /**
     * Runs before onCreate, so the defaults written here are in place early in every process that
     * starts. Two pages are built: ads control, with its disable key set to false, and ads
     * configuration, holding a serialized ProfileRecord. The companion instance is already set by
     * the init block in the constructor, which is why the asset read below can use it.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val manager: PrefsManager = PrefsManager.getInstance(this)
        val messageSet = PageSet()
        val pages: MutableList<PageValue> = ArrayList()
        var request = PageRequest()
        request.pageKind = "page_ads_control"
        request.pageId = "key_disable"
        request.type = 11
        request.value = false
        request.flag = false
        pages.add(request.toRequest())
        request = PageRequest()
        request.pageId = "key_ads_configuration"
        request.type = 16
        var value: ByteArray?
        if (Bootstrap.isDebugBuild()) {
            val policy = ProfileRecord()
            policy.level = 1
            policy.timestamp = 1
            policy.label = "com.soltavex.cleaner.sagitta"
            policy.entries = ArrayList<RouteRule>().toTypedArray<RouteRule>()
            policy.details = ArrayList<AppInfo>().toTypedArray<AppInfo>()
            value = ProtoMessage.toByteArray(policy)
        } else {
            try {
                val context: Context = instance
                val fileName = "com.soltavex.cleaner.sagitta_ads_oppo_prd.pb"
                value = StorageUtils.readAssets(context, fileName)
                // Fall back to an empty configuration when the asset can't be read
                if (value == null) {
                    val policy = ProfileRecord()
                    policy.level = 1
                    policy.timestamp = 2
                    policy.label = "com.soltavex.cleaner.sagitta"
                    policy.entries = ArrayList<RouteRule>().toTypedArray<RouteRule>()
                    policy.details = ArrayList<AppInfo>().toTypedArray<AppInfo>()
                    value = ProtoMessage.toByteArray(policy)
                }
            } catch (unused: Exception) {
                val policy = ProfileRecord()
                policy.level = 1
                policy.timestamp = 2
                policy.label = "com.soltavex.cleaner.sagitta"
                policy.entries = ArrayList<RouteRule>().toTypedArray<RouteRule>()
                policy.details = ArrayList<AppInfo>().toTypedArray<AppInfo>()
                value = ProtoMessage.toByteArray(policy)
            }
        }
        request.value = value
        request.flag = false
        request.pageKind = "page_ads_configuration"
        pages.add(request.toRequest())
        // Revision -1 marks this set as the built-in defaults.
        messageSet.revision = -1
        messageSet.pages = pages.toTypedArray<PageValue>()
        // Stores the defaults while the preferences are still empty
        (manager as MultiProcessPreferences).applyChanges(messageSet)
        // Worked through: a stored revision of -1 equals the seed's, so it is left alone. A stored
        // -3 is negative and differs, so update runs. A revision of 0 or more skips the update and
        // keeps the saved values.
        if (manager.getRevision() < 0 && messageSet.revision != manager.getRevision()) {
            manager.update(messageSet)
        }
        // Registered last, after the default pages have been written.
        val listener = MPSPUpdateAction(this)
        (manager as MultiProcessPreferences).registerListener(listener)
    }

    /**
     * The analytics and Crashlytics user id are both the SystemInfo device id, so reports from the
     * two can be matched.
     */
    fun initFirebase() {
        val instance = FirebaseAnalytics.getInstance(this)
        val deviceId: String = SystemInfo.getDeviceId(this)
        instance.setUserId(deviceId)

        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        val identifier: String = SystemInfo.getDeviceId(this)
        crashlytics.setUserId(identifier)

        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
        val fcmTask = FirebaseMessaging.getInstance().getToken()
        // The listener is empty, so the fetched token is not used here.
        fcmTask.addOnCompleteListener { }
    }

    /**
     * Passes the stored ads configuration bytes to the ads reporter; when the key holds nothing,
     * the reporter is not called.
     */
    fun applyAdsConfiguration() {
        val preferences =
            PrefsManager.getInstance(this).getPreferences("page_ads_configuration")
        val bytes = preferences.getBytes("key_ads_configuration")
        if (bytes != null) {
            AdsRegistry.getReporter().applyPolicy(bytes);
        }
    }

    fun isVerified(): Boolean {
        val manager: PrefsManager = PrefsManager.getInstance(this)
        val preferences = manager.defaultPreferences
        // A missing key counts as verified.
        return preferences.getBoolean("key_is_verify", true)
    }

    override fun onCreate() {
        super.onCreate()
        applicationContext.applicationContext
        DeviceInfoCollector.cache.put("key_channel", "B1");
        val idType: TrackerConfiguration.DistinctIdType =
            TrackerConfiguration.DistinctIdType.ANDROID_ID
        val configuration =
            TrackerConfiguration(this, idType)
        configuration.buildType = "release"
        configuration.channel = "B1"
        val manager: PrefsManager = PrefsManager.getInstance(this)
        var preferences = manager.defaultPreferences
        // The stored value is in minutes; the default of 120 becomes 7,200,000 ms.
        val interval =
            preferences.getLong("key_active_alarm_interval", 120)
        configuration.activeAlarmIntervalMs =
            TimeUnit.MINUTES.toMillis(interval)
        preferences = PrefsManager.getInstance(this).defaultPreferences
        // The stored set goes to setAllowedEvents; a missing key gives an empty set.
        val blockList: Set<String>? =
            preferences.getStringSet("key_event_black_list", HashSet<String>())
        val tracker: Tracker = Bootstrap.getTracker(this)
        (tracker as TrackerImpl).setAllowedEvents(blockList!!)
        (Bootstrap.getTracker(this) as TrackerImpl).reportInstall(configuration)
        val builder = PolicyRequest.Builder()
        builder.url = POLICY_URL
        // The policy response is cached only in debug builds.
        builder.isCacheEnabled = Bootstrap.isDebugBuild();
        // 20 seconds, that is 20,000 ms.
        builder.timeoutMillis = TimeUnit.SECONDS.toMillis(20)
        builder.client = MergedCallback(this)
        builder.putParam("pkgName", packageName)
        // The ad attribution fields are sent only when stored attribution exists; otherwise the
        // request carries just pkgName and the API version code.
        val attribution = AttributeStorage.getAttribution(this)
        if (attribution != null) {
            builder.putParam("media_source", attribution.mediaSource)
            builder.putParam("install_time", attribution.installTime)
            builder.putParam("click_time", attribution.clickTime)
            builder.putParam("ad_site_id", attribution.adSiteId)
            builder.putParam("ad_plan_id", attribution.adPlanId)
            builder.putParam("ad_campaign_id", attribution.adCampaignId)
            builder.putParam("ad_creative_id", attribution.adCreativeId)
        }
        builder.putParam("midevex_api_version_code", 1.toString())
        PolicyManager.init(this, PolicyRequest(builder))
        val attributionCallback = DefaultCallback()
        AttributionHelper.init(this, CHECK_ALIVE_STATE_URL, SELF_ATTRIBUTION_URL, attributionCallback)
        val adsCallback = DefaultCallback()
        AdsRegistry.init(this, adsCallback)

        // Comes after AdsRegistry.init, so the stored configuration reaches the registry that was
        // just set up.
        applyAdsConfiguration()
        val process = ProcessLifecycleOwner.get().lifecycle
        process.addObserver(ProcessObservable.instance)
        registerActivityLifecycleCallbacks(ProcessActivityCallbacks())

        // init timber
        Timber.plant(Timber.DebugTree())
        // Set before the pending action runs, so anything that action reads sees the finished
        // setup.
        initialized = true
        if (pendingAction != null) {
            pendingAction!!.run()
            pendingAction = null
        }
        initFirebase()

        // Only the process whose name equals the package name registers these callbacks and posts
        // the notification runnable, 5000 ms later on the main thread; other processes skip both.
        if (TextUtils.equals(packageName, AlneLinActivityCallbacks.getProcessName(this))) {
            if (TextUtils.equals(packageName, AlneLinActivityCallbacks.getProcessName(this))) {
                registerActivityLifecycleCallbacks(AlneLinActivityCallbacks())
            }
            Handler(Looper.getMainLooper())
                .postDelayed(
                    NotificationStartRunnable.INSTANCE, 5000
                )
        }

        // init bugly
        if (Bootstrap.isDebugBuild()) {
            try {
                val context2 = applicationContext
                CrashReport.initCrashReport(context2, "YOUR_BUGLY_APP_ID", false)
                CrashReport.setUserId(SystemInfo.getDeviceId(this))
            }
            catch (e: Exception) {

            }
        }
    }

    /**
     * Reapplies policy-driven state: it logs the current policy version, pushes the stored event
     * set back to the tracker, then reapplies the ads configuration from preferences.
     */
    inner class BaseMPSPUpdateAction : Runnable {
        override fun run() {
            val policyVersion: Long = PolicyManager.getInstance().policyVersion
            (Bootstrap.getTracker(instance) as TrackerImpl).track(
                "event_policy_changed",
                object : HashMap<String?, Any?>() {
                    init {
                        put("policy_version", policyVersion.toInt())
                        // The long is split in two: for 12884901895, the low 32 bits give
                        // policy_version 7 and the high 32 bits give policy_group 3.
                        put("policy_group", (policyVersion shr 32).toInt())
                    }
                })
            val preferences =
                PrefsManager.getInstance(instance).defaultPreferences
            val newBlockList: Set<String>? =
                preferences.getStringSet("key_event_black_list", HashSet<String>())
            // When the set is null, the tracker keeps its previous event set.
            if (newBlockList != null) {
                (Bootstrap.getTracker(instance) as TrackerImpl).setAllowedEvents(
                    newBlockList
                )
            }
            instance.applyAdsConfiguration()
        }
    }

    companion object {

        /**
         * Computed once, on first access: the "backend.url" setting (a system property, e.g. the
         * local stand-in server) when given, else from the build type; the URLs below are built
         * from it.
         */
        val BASEURL: String by lazy {
            System.getProperty("backend.url") ?: if (Bootstrap.isDebugBuild()) {
                "https://test-api.example/"
            }
            else {
                "https://ad-api.example/"
            }
        }
        /**
         * Each URL is appended to BASEURL on first use, so all three share whatever base address
         * was resolved.
         */
        val POLICY_URL: String by lazy { BASEURL + "tool-api/get-policy" }
        val CHECK_ALIVE_STATE_URL: String by lazy { BASEURL + "tool-api/check-alive-state" }
        val SELF_ATTRIBUTION_URL: String by lazy { BASEURL + "tool-api/attribute" }
        /**
         * Assigned in the constructor, so it is set before attachBaseContext and onCreate run;
         * reading it before any MApp exists throws.
         */
        @JvmStatic
        lateinit var instance: MApp

        // The other names the callers give the instance and the backend address.
        @JvmStatic
        val baseUrl: String get() = BASEURL
        @JvmStatic
        val context: MApp get() = instance
        @JvmStatic
        val appContext: MApp get() = instance
        @JvmStatic
        fun app(): MApp = instance
    }

    /**
     * Runs during construction, ahead of the framework's attachBaseContext call, so the companion
     * accessors work from then on.
     */
    init {
        instance = this
    }
}
