/*
 * Shows a processing screen for one cleaning or optimizing function taken from the launching
 * intent, then moves on to the result screen. onCreate reads the function and tracks the launch.
 * It may first ask for all-files access, then fills the title, animation, subtitle and image by
 * function. loadAndShowAd starts the page ad for the function's location and queues message 1001
 * on the main-thread handler eight seconds out, and scheduleDelayedMessage can replace that
 * message with one due one second after startTime. handleMessage turns 1001 into a launch of
 * AlneLinResultActivityV2 and finishes this activity, while onDestroy clears the handler so no
 * queued message outlives it.
 */
package com.talvotro.hercules.result;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import app.cleaner.actions.Action;
import app.cleaner.actions.FlaggedAction;
import app.dialog.AllFilesPermissionDialog;
import app.dialog.BackInterceptDialogFragment;
import app.ui.binding.LottieCardBinding;
import ads4.AdConfigEntity;
import ads4.PageAdManager;
import common.PageHelper;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.utils.StoragePermissionUtils;
import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ShowableAd;

import java.util.HashMap;
import java.util.Map;

public class AlneLinFunctionActivity extends AppCompatActivity implements Handler.Callback {

	public static final int publicFlag = 0;

	public LottieCardBinding binding;
	/**
	 * Bound to the main looper with this activity as callback, so every delayed message reaches
	 * handleMessage on the UI thread.
	 */
	public Handler handler = new Handler(Looper.getMainLooper(), this);
	/**
	 * Set in onCreate; scheduleDelayedMessage measures elapsed time from it.
	 */
	public long startTime;
	/**
	 * Created on the first back press and reused on every later one.
	 */
	public BackInterceptDialogFragment backInterceptDialog;
	public boolean fromRecall;
	/**
	 * Overwritten in onCreate by the intent extra; if that extra is missing the activity finishes
	 * before any other use of this field.
	 */
	public AlneLinFunction function = AlneLinFunction.GARBAGE_CLEAN;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PageHelper.setupPage(this);

		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.smart_clean_activity_function_layout,
				null, false, DataBindingUtil.getDefaultComponent());
		setContentView(binding.getRoot());

		if (getIntent() == null) {
			finish();
			return;
		}

		// A missing extra yields null, which finishes the activity below; a value of another type
		// would make this cast throw.
		function = (AlneLinFunction) getIntent().getSerializableExtra("key_function_type");

		if (function != null) {
			fromRecall = getIntent().getBooleanExtra("key_from_recall", false);
			String location = this.getIntent().getStringExtra("location");
			// A click event is tracked only for launches from the notification bar or an app
			// widget.
			if ("notification_bar".equals(location) || "appwidget".equals(location)) {
				Map<String, Object> clickParams = new HashMap<>();
				clickParams.put("source", function.getTrackSource());
				clickParams.put("location", location);
				coil.TrackingHelpers.trackEvent("event_clean_click", clickParams, null);
			}

			Intent intent = this.getIntent();
			// With flag 8 the notification named by key_notify_id is removed; -1 means no id was
			// passed, and a failing cancel is ignored so the screen still opens.
			if (intent.getIntExtra("key_flag", -1) == 8) {
				int notifyId = intent.getIntExtra("key_notify_id", -1);
				if (notifyId != -1) {
					try {
						NotificationManagerCompat.from(AlneLinFunctionActivity.this).cancel(notifyId);
					} catch (Exception ignore) {
					}
				}
			}
		}

		if (function == null) {
			finish();
			return;
		}

		// These four functions read shared storage, so without all-files access the dialog is
		// shown and the ad load waits for its callback or a later permission or activity result;
		// every other function loads at once.
		if (function == AlneLinFunction.FILE_ANALYZING
				|| function == AlneLinFunction.FACEBOOK_CLEAN
				|| function == AlneLinFunction.WHAT_APPS_CLEAN
				|| function == AlneLinFunction.GARBAGE_CLEAN
		) {
			if (!StoragePermissionUtils.hasAllFilesAccess(this)) {
				AllFilesPermissionDialog dialog = new AllFilesPermissionDialog();
				dialog.showSkipButton = true;
				dialog.listener = new StoragePermissionCallback(this);
				dialog.showDialog(this, "AlneLinAllFileReadPermissionDialog");
			} else {
				loadAndShowAd();
			}

		} else {
			loadAndShowAd();
		}

		String title;
		switch (function) {
			case FACEBOOK_CLEAN:
				title = getString(R.string.smart_clean_facebook_clean_title);
				break;
			case GARBAGE_CLEAN:
				title = getString(R.string.smart_clean_junk_title);
				break;
			case WHAT_APPS_CLEAN:
				title = getString(R.string.smart_clean_whatsapp_title);
				break;
			case KILL_ANTIVIRUS:
				title = getString(R.string.home_manager_virus_scan);
				break;
			case BATTERY_LIFE_OPTIMIZATION:
				title = getString(R.string.title_battery_optimize);
				break;
			default:
				title = getString(R.string.smart_clean_memory_speed_title);
				break;
		}
		binding.titleView.setText(title);
		binding.titleView.setOnClickListener(new BackClickListener(this));

		startTime = System.currentTimeMillis();

		int animationRes;
		switch (function) {
			case MEMORY_SPEED:
				animationRes = R.raw.smart_clean_memory_speed;
				break;
			case FACEBOOK_CLEAN:
				animationRes = R.raw.smart_clean_facebook_clean;
				break;
			case GARBAGE_CLEAN:
				animationRes = R.raw.smart_clean_junk;
				break;
			case WHAT_APPS_CLEAN:
				animationRes = R.raw.smart_clean_whatsapp;
				break;
			case KILL_ANTIVIRUS:
				animationRes = R.raw.anti_virus;
				break;
			default:
				animationRes = R.raw.smart_clean_battery;
				break;
		}
		binding.lottieView.setAnimation(animationRes);

		String subtitle;
		switch (function) {
			case FACEBOOK_CLEAN:
			case GARBAGE_CLEAN:
			case WHAT_APPS_CLEAN:
				subtitle = getString(R.string.msg_dust_water_clean_ing);
				break;
			default:
				subtitle = getString(R.string.smart_clean_memory_speed_optimizing);
				break;
		}
		binding.subtitleView.setText(subtitle);

		int imageRes;
		switch (function) {
			case MEMORY_SPEED:
				imageRes = R.drawable.smart_clean_img_boost;
				break;
			case FACEBOOK_CLEAN:
				imageRes = R.drawable.smart_clean_img_facebook;
				break;
			case GARBAGE_CLEAN:
				imageRes = R.drawable.smart_clean_img_clean;
				break;
			case WHAT_APPS_CLEAN:
				imageRes = R.drawable.smart_clean_whatsapp_icon;
				break;
			case KILL_ANTIVIRUS:
				imageRes = R.drawable.ic_anti_virus_clean_placeholder;
				break;
			default:
				imageRes = R.mipmap.smart_clean_battery_opt;
				break;
		}
		binding.imageView.setImageResource(imageRes);
		// handleMessage only navigates while this layout is visible, so this line is what allows
		// the move to the result screen.
		binding.contentLayout.setVisibility(View.VISIBLE);

		Map<String, Object> params = new HashMap<>();
		params.put("source", function.getTrackSource());
		params.put("from_recall", fromRecall);
		params.put("type", "optimize");
		params.put("from_finish", getIntent().getBooleanExtra("key_is_from_recommend", false));
		coil.TrackingHelpers.trackEvent("event_processing_page_show", params, this);
	}

	@Override
	public final void onRequestPermissionsResult(
			int requestCode,
			@NonNull String[] permissions,
			@NonNull int[] grantResults
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Request code 2 resumes the ad load whatever the user granted; other codes do nothing
		// here.
		if (requestCode == 2) {
			loadAndShowAd();
		}
	}

	/**
	 * Back never calls super, so it never closes the screen directly; it only shows the intercept
	 * dialog.
	 */
	@Override
	public final void onBackPressed() {
		if (backInterceptDialog == null) {
			backInterceptDialog = BackInterceptDialogFragment.newInstance(
					function, fromRecall,
					getIntent().getBooleanExtra("key_is_from_recommend", false)
			);
			backInterceptDialog.pendingAction =
					new androidx.core.widget.AnalysisExitRunnable(this, 7);
		}
		// The isAdded check keeps repeated presses from adding the same fragment twice.
		if (!backInterceptDialog.isAdded()) {
			backInterceptDialog.showDialog(this, "AlneLinBackInterceptDialog");
		}
	}

	@Override
	public final void onDestroy() {
		if (backInterceptDialog != null) {
			try {
				// Dismissed allowing state loss because state may already be saved during
				// teardown; any failure is swallowed so destruction continues.
				backInterceptDialog.dismissAllowingStateLoss();
			} catch (Exception ignore) {
			}
		}
		super.onDestroy();
		// Drops the pending 1001 message so the result screen is not started after this activity
		// is gone.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 1 and 2 both resume the ad load regardless of resultCode.
		if (requestCode == 1 || requestCode == 2) {
			loadAndShowAd();
		}
	}

	public final void loadAndShowAd() {
		PageHelper.recordFunction(function, "function");
		AdConfigEntity adConfig;
		switch (function) {
			case MEMORY_SPEED:  // boost
				adConfig = AdConfigEntity.ramBoosterConfig;
				break;
			case BATTERY_LIFE_OPTIMIZATION: // battery
				adConfig = AdConfigEntity.powerSaverConfig;
				break;
			case GARBAGE_CLEAN: // junk
				adConfig = AdConfigEntity.junkCleanerConfig;
				break;
			case WHAT_APPS_CLEAN: // whatsapp
				adConfig = AdConfigEntity.whatsappCleanerConfig;
				break;
			case FACEBOOK_CLEAN: // facebook
				adConfig = AdConfigEntity.facebookCleanerConfig;
				break;
			case DASHING_AND_DRAINING:
				adConfig = AdConfigEntity.speakerCleanerConfig;
				break;
			case RECALL_NEWS: // recall news
				adConfig = AdConfigEntity.emptyConfig;
				break;
			case KILL_ANTIVIRUS: // anti virus
				adConfig = AdConfigEntity.virusScanConfig;
				break;
			default:
				adConfig = null;
				break;
		}
		// Functions reaching the default branch have no config of their own and use the RAM
		// booster location.
		String adLocation = (adConfig == null ? AdConfigEntity.ramBoosterConfig : adConfig).cleanFinishStandalone;
		if (fromRecall) {
			// Recall launches use a separate location: a location L becomes "recall_" followed by
			// L.
			adLocation = androidx.appcompat.view.ConcatHelpers.concat("recall_", adLocation);
		}
		if (PageAdManager.isPageAdEnabled(adLocation, this) && SystemInfo.class_(this)) {
			AdsBuilder loader = AdsRegistry.instance.getLoader(adLocation);
			if (loader != null) {
				WaterfallAdsLoader<ShowableAd> adLoader = (WaterfallAdsLoader) loader;
				if (!adLoader.while_()) {
					adLoader.final_(this);
				}
				adLoader.super_(new AlneLinFunctionAdListener(this));
				adLoader.goto_();
			}
		}

		// The eight-second timer is queued whether or not an ad was requested, so moving on does
		// not depend on the ad; each call queues one more message.
		handler.sendEmptyMessageDelayed(1001, 1000 * 8);
	}

	@Override
	public final boolean handleMessage(@NonNull Message msg) {
		if (msg.what == 1001) {
			// When SystemInfo.class_ returns false the message is consumed without navigating, and
			// nothing here queues it again.
			if (!SystemInfo.class_(this)) {
				return true;
			}

			if (binding.contentLayout.getVisibility() == View.VISIBLE) {
				String pageTitle;
				String pageSubTitle;
				switch (function) {
					case FACEBOOK_CLEAN: // facebook
					case GARBAGE_CLEAN: // junk
					case WHAT_APPS_CLEAN:   // whatsapp
						pageTitle = getString(R.string.smart_clean_junk_result_title);
						break;
					default:
						pageTitle = getString(R.string.smart_clean_memory_speed_result_title);
						break;
				}
				switch (function) {
					case FACEBOOK_CLEAN: // facebook
					case GARBAGE_CLEAN: // junk
					case WHAT_APPS_CLEAN: // whatsapp
						pageSubTitle = getString(R.string.smart_clean_result_junk_desc);
						break;
					case BATTERY_LIFE_OPTIMIZATION: // battery
						pageSubTitle = getString(R.string.smart_clean_result_battery_desc);
						break;
					case KILL_ANTIVIRUS: // anti virus
						pageSubTitle = getString(R.string.result_virus_scan_safe_sub_title);
						break;
					default:
						pageSubTitle = getString(R.string.smart_clean_result_boost_desc);
						break;
				}

				// The function and recall flag travel inside the action, and two of its getters
				// are copied into separate extras for the result screen.
				Action action = new FlaggedAction(
						fromRecall, false, true, pageTitle, pageSubTitle, function
				);
				Intent intent = new Intent(this, AlneLinResultActivityV2.class);
				intent.putExtra("extra_data", action);
				intent.putExtra(
						"key_from_recall", action.getEnabled()
				);
				intent.putExtra(
						"key_is_from_recommend", action.getVerbose()
				);
				startActivity(intent);
				// Finishing here keeps back on the result screen from returning to this processing
				// page.
				finish();
			}
		}
		// Every message is reported as handled, including unknown codes.
		return true;
	}

	public static void scheduleDelayedMessage(AlneLinFunctionActivity activity) {
		// Clearing the queue first replaces the eight-second message, so only this new one fires.
		activity.handler.removeCallbacksAndMessages(null);

		// Aims for one second after startTime: 300 ms elapsed gives 700 ms, while 5000 ms elapsed
		// gives -4000, which Handler treats as zero and delivers at once.
		long delay = 1000 - Math.abs(System.currentTimeMillis() - activity.startTime);
		activity.handler.sendEmptyMessageDelayed(1001, delay);
	}
}
