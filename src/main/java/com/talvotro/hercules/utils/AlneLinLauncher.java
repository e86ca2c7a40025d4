/*
 * Routes a requested cleaner function to the screen that performs it. Every public entry point
 * ends in the four-argument launch, and the three-argument forms fix the recall flag to false.
 * Without recall, an if-else chain over the function constant does one of three things. It starts
 * that function's activity, or for WhatsApp and Facebook first checks that the target app is
 * installed and shows a toast if not. It may also delegate to another launcher. The recommend flag
 * is either forwarded as an intent extra or used to choose between the shared prelude screen and
 * the direct screen.
 */
package com.talvotro.hercules.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.antivirus.AntiVirusActivity;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.battery.BatteryOptimizeActivity;
import com.talvotro.hercules.facebook.AlneLinFacebookCleanActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileAnalyzingActivity;
import com.talvotro.hercules.junk.AlneLinJunkActivity;
import com.talvotro.hercules.removal.DustRemovalActivity;
import com.talvotro.hercules.result.AlneLinFunctionActivity;
import com.talvotro.hercules.simplify.CommPreludeFunActivity;
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity;
import com.talvotro.hercules.whatsapp.AlneLinWhatsAppActivity;

import filemanager.FileManagerLauncher;

/**
 * Opens the screen for a AlneLinFunction. The recall path sends every function to one shared
 * screen; otherwise each function has its own screen or check.
 */
public final class AlneLinLauncher {
    /**
     * Entry for callers that never come from a recall: it passes Boolean.FALSE so the recall
     * branch in launch is skipped.
     */
    public static void launchWithoutRecall(Context context, AlneLinFunction alneLinFunction, Boolean fromRecommend) {
        launch(context, alneLinFunction, Boolean.FALSE, fromRecommend);
    }

    /**
     * The names the callers use: launchFunction(context, function, fromRecommend) and
     * launchFunction(context, function, fromRecall, fromRecommend).
     */
    public static void launchFunction(Context context, AlneLinFunction alneLinFunction, Boolean fromRecommend) {
        launchWithoutRecall(context, alneLinFunction, fromRecommend);
    }

    public static void launchFunction(Context context, AlneLinFunction alneLinFunction, Boolean fromRecall, Boolean fromRecommend) {
        launch(context, alneLinFunction, fromRecall, fromRecommend);
    }

    public static void launch(Context context, AlneLinFunction alneLinFunction, Boolean fromRecommend) {
        launchWithoutRecall(context, alneLinFunction, fromRecommend);
    }

    /**
     * Does nothing for a null function or for a constant not matched below. Both flags are Boolean
     * objects that are unboxed where they are read, so a null flag there throws a
     * NullPointerException.
     */
    public static void launch(Context context, AlneLinFunction alneLinFunction, Boolean fromRecall, Boolean fromRecommend) {
        if (alneLinFunction != null) {
            if (fromRecall) {
                Intent intent = new Intent(context, AlneLinFunctionActivity.class);
                // Enum constants are Serializable, so this resolves to the Serializable overload
                // of putExtra.
                intent.putExtra("key_function_type", alneLinFunction);
                intent.putExtra("key_from_recall", true);
                // setFlags replaces any existing flags with CLEAR_TOP, so if the target activity
                // is already in the task, the activities above it are cleared instead of stacking
                // another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                // Returns so that the per-function routing below does not also run for a recall.
                return;
            }
            if (alneLinFunction == AlneLinFunction.FILE_ANALYZING) {
                boolean isFromRecommend = fromRecommend;
                Intent intent = new Intent(context, AlneLinFileAnalyzingActivity.class);
                intent.putExtra("key_is_from_recommend", isFromRecommend);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (alneLinFunction == AlneLinFunction.WHAT_APPS_CLEAN) {
                // Starts as true and is cleared when the package lookup throws or no
                // PackageManager is available.
                boolean installed = true;
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    try {
                        // getPackageInfo throws NameNotFoundException when the package cannot be
                        // found; the returned info is discarded, only whether the call succeeds
                        // matters.
                        packageManager.getPackageInfo("com.whatsapp", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }
                } else {
                    installed = false;
                }
                if (installed) {
                    boolean isFromRecommend = fromRecommend;
                    Intent intent = new Intent(context, AlneLinWhatsAppActivity.class);
                    intent.putExtra("key_is_from_recommend", isFromRecommend);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    // When WhatsApp is missing, a toast replaces navigation and nothing is
                    // started.
                    ToastUtils.showToast(context, R.string.smart_clean_whatsapp_no_install);
                }
            } else if (alneLinFunction == AlneLinFunction.FACEBOOK_CLEAN) {
                // Unlike the WhatsApp branch, installed is assigned on every path and is true only
                // after the lookup returns normally.
                boolean installed;
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    try {
                        packageManager.getPackageInfo("com.facebook.katana", 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }
                } else {
                    installed = false;
                }
                if (installed) {
                    boolean isFromRecommend = fromRecommend;
                    // Checked once more through the application's package manager before opening
                    boolean appInstalled = true;
                    // This second lookup uses the application-wide context from MApp rather than
                    // the caller's context. Failing here shows not_installed_facebook, a different
                    // message from the no_install toast of the first check.
                    PackageManager appPackageManager = MApp.getInstance().getPackageManager();
                    if (appPackageManager != null) {
                        try {
                            appPackageManager.getPackageInfo("com.facebook.katana", 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            appInstalled = false;
                        }
                    } else {
                        appInstalled = false;
                    }
                    if (!appInstalled) {
                        ToastUtils.showToast(context, R.string.smart_clean_facebook_not_installed_facebook);
                    } else {
                        Intent intent = new Intent(context, AlneLinFacebookCleanActivity.class);
                        intent.putExtra("key_is_from_recommend", isFromRecommend);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast(context, R.string.smart_clean_facebook_no_install);
                }
            } else if (alneLinFunction == AlneLinFunction.BATTERY_LIFE_OPTIMIZATION) {
                // From a recommendation the function constant goes to the shared prelude screen;
                // otherwise the battery screen is started directly with false.
                if (fromRecommend) {
                    CommPreludeFunActivity.Launcher.start(context, alneLinFunction);
                } else {
                    BatteryOptimizeActivity.start(context, false);
                }
            } else if (alneLinFunction == AlneLinFunction.GARBAGE_CLEAN) {
                boolean isFromRecommend = fromRecommend;
                Intent intent = new Intent(context, AlneLinJunkActivity.class);
                intent.putExtra("key_is_from_recommend", isFromRecommend);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (alneLinFunction == AlneLinFunction.DASHING_AND_DRAINING) {
                boolean isFromRecommend = fromRecommend;
                Intent intent = new Intent(context, DustRemovalActivity.class);
                // Unlike the other intent branches, this adds NEW_TASK and SINGLE_TOP instead of
                // setting CLEAR_TOP, so a DustRemovalActivity already at the top receives the
                // intent rather than a new copy being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("key_is_from_recommend", isFromRecommend);
                context.startActivity(intent);
            } else if (alneLinFunction == AlneLinFunction.MEMORY_SPEED) {
                // Same recommend split as the battery branch: the prelude screen when recommended,
                // otherwise the memory screen directly with false.
                if (fromRecommend) {
                    CommPreludeFunActivity.Launcher.start(context, alneLinFunction);
                } else {
                    AlneLinMemorySpeedActivity.start(context, false);
                }
            } else if (alneLinFunction == AlneLinFunction.KILL_ANTIVIRUS) {
                boolean isFromRecommend = fromRecommend;
                Intent intent = new Intent(context, AntiVirusActivity.class);
                intent.putExtra("key_is_from_recommend", isFromRecommend);
                // No launch flags are set for the antivirus screen, unlike the other intent-based
                // branches.
                context.startActivity(intent);
            } else if (alneLinFunction == AlneLinFunction.FILE_MANAGER_IMAGE) {
                // All six file-manager constants take this same call, differing only in the value
                // getChildFunIdentity returns for each constant.
                FileManagerLauncher.launch(context, alneLinFunction.getChildFunIdentity(), fromRecommend);
            } else if (alneLinFunction == AlneLinFunction.FILE_MANAGER_VIDEO) {
                FileManagerLauncher.launch(context, alneLinFunction.getChildFunIdentity(), fromRecommend);
            } else if (alneLinFunction == AlneLinFunction.FILE_MANAGER_AUDIO) {
                FileManagerLauncher.launch(context, alneLinFunction.getChildFunIdentity(), fromRecommend);
            } else if (alneLinFunction == AlneLinFunction.FILE_MANAGER_DOC) {
                FileManagerLauncher.launch(context, alneLinFunction.getChildFunIdentity(), fromRecommend);
            } else if (alneLinFunction == AlneLinFunction.FILE_MANAGER_LARGE) {
                FileManagerLauncher.launch(context, alneLinFunction.getChildFunIdentity(), fromRecommend);
            } else if (alneLinFunction == AlneLinFunction.FILE_MANAGER_DUPLICATE) {
                FileManagerLauncher.launch(context, alneLinFunction.getChildFunIdentity(), fromRecommend);
            }
        }
    }
}
