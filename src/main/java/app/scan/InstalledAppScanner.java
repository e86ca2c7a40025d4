/*
 * Lists user-installed launcher apps through PackageManager and also holds a few static helpers
 * and interface members. getLauncherApps queries MAIN/LAUNCHER activities, looks up each owning
 * package's ApplicationInfo, drops system packages, low uids and one package prefix, then collects
 * deduplicated AppInfo records. Any throwable on that path, checked or not, is rethrown unchanged.
 * reportNull formats a not-null failure message and always throws.
 */
package app.scan;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.gms.internal.measurement.v6;
import com.google.android.gms.measurement.internal.vuuuVvUvvuuuvvvuuVuu;
import com.google.android.gms.measurement.internal.vuuuuuVuuuuvvvuvuuuuuuuuu_2;
import com.google.android.gms.measurement.internal.vuuvvuuuuuvvuuuuuvuuuu_2;

import coil.network.NetworkObserver;

import com.talvotro.hercules.speed.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class InstalledAppScanner
		implements NetworkObserver, vuuuuuVuuuuvvvuvuuuuuuuuu_2 {
	public final static InstalledAppScanner INSTANCE =
			new InstalledAppScanner();

	/**
	 * Lists the launcher apps that are neither system apps nor matched by the excluded package prefix.
	 */
	public static final List<AppInfo> getLauncherApps(PackageManager pm) {
		try {
			Intrinsics.checkNotNullParameter(pm, "pm");
			ArrayList<AppInfo> apps = new ArrayList<>();
			Intent intent = new Intent();
			intent.addCategory("android.intent.category.LAUNCHER");
			intent.setAction("android.intent.action.MAIN");
			// Flag 128 is PackageManager.GET_META_DATA, as the check message shows.
			Iterable resolveInfos = pm.queryIntentActivities(intent, 128);
			Intrinsics.checkNotNullExpressionValue(resolveInfos,
					"packageManager.queryInte\u2026ageManager.GET_META_DATA)");
			Iterator iterator = resolveInfos.iterator();

			Object element;

			while (iterator.hasNext()) {
				element = iterator.next();
				ResolveInfo info = (ResolveInfo) element;
				String packageName = info.activityInfo.applicationInfo.packageName;
				// This runs once per activity, so a package with several launcher activities is
				// looked up several times; a package that vanishes between calls throws
				// NameNotFoundException and aborts the whole scan.
				ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 128);
				Intrinsics.checkNotNullExpressionValue(appInfo,
						"packageManager.getApplic\u2026ageManager.GET_META_DATA)");
				Intrinsics.checkNotNullExpressionValue(packageName,
						"packageName");
				// A package is kept only if it lacks the excluded prefix (case-sensitive, as
				// ignoreCase is false), its uid is strictly above 10000 and FLAG_SYSTEM is clear;
				// a uid of exactly 10000 is dropped.
				if (!StringsKt.startsWith(packageName,
						"com.soltavex.cleaner.sagitta", false)
						&& appInfo.uid > 10000 && (
						appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
					String sourceDir = appInfo.sourceDir;
					Intrinsics.checkNotNullExpressionValue(sourceDir,
							"appInfo.sourceDir");
					// A package with two launcher activities is listed once.
					AppInfo app = new AppInfo(packageName, sourceDir,
							2);
					// contains scans linearly using AppInfo's equality, so each add costs O(n) in
					// the apps found so far.
					if (!apps.contains(app)) {
						apps.add(app);
					}
				}
			}

			return apps;
		} catch (Throwable thrown) {
			// The original throwable is rethrown without wrapping, so callers see
			// NameNotFoundException itself.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Object zza() {
		vuuvvuuuuuvvuuuuuvuuuu_2 v = vuuuVvUvvuuuvvvuuVuu.if_;
		// The result is narrowed to int and boxed as Integer to fit the Object return type.
		return (int) v6.super_.zza().do_();
	}

	/**
	 * Builds the null-check failure message for the given index and throws it.
	 */
	public static void reportNull(int index) {
		// Indices 7 and 10 describe a null return and take two placeholders; every other index
		// describes a null argument and takes three.
		String format = index != 7 && index != 10 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
				: "@NotNull method %s.%s must not return null";
		// The array length follows the same split, so the second switch must skip args[2] for 7
		// and 10 or it would write out of bounds.
		Object[] args = new Object[index != 7 && index != 10 ? 3 : 2];
		switch (index) {
			case 1:
			case 3:
			case 18:
			case 20:
				args[0] = "supertype";
				break;
			case 4:
				args[0] = "typeCheckingProcedureCallbacks";
				break;
			case 5:
			case 8:
			case 23:
				args[0] = "parameter";
				break;
			case 6:
			case 9:
				args[0] = "argument";
				break;
			case 7:
			case 10:
				args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
				break;
			case 11:
				args[0] = "type1";
				break;
			case 12:
				args[0] = "type2";
				break;
			case 13:
				args[0] = "typeParameter";
				break;
			case 14:
				args[0] = "typeArgument";
				break;
			case 15:
				args[0] = "typeParameterVariance";
				break;
			case 16:
				args[0] = "typeArgumentVariance";
				break;
			case 21:
				args[0] = "subtypeArgumentProjection";
				break;
			case 22:
				args[0] = "supertypeArgumentProjection";
				break;
			default:
				args[0] = "subtype";
				break;
		}
		if (index != 7) {
			if (index != 10) {
				args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
			} else {
				args[1] = "getInType";
			}
		} else {
			args[1] = "getOutType";
		}
		switch (index) {
			case 5:
			case 6:
				args[2] = "getOutType";
				break;
			case 7:
			case 10:
				break;
			case 8:
			case 9:
				args[2] = "getInType";
				break;
			case 11:
			case 12:
				args[2] = "equalTypes";
				break;
			case 13:
			case 14:
			case 15:
			case 16:
				args[2] = "getEffectiveProjectionKind";
				break;
			case 17:
			case 18:
				args[2] = "isSubtypeOf";
				break;
			case 19:
			case 20:
				args[2] = "checkSubtypeForTheSameConstructor";
				break;
			case 21:
			case 22:
			case 23:
				args[2] = "capture";
				break;
			default:
				args[2] = "findCorrespondingSupertype";
				break;
		}
		// For example, index 11 gives "type1", the TypeCheckingProcedure path and "equalTypes",
		// thrown as IllegalArgumentException; index 7 gives the path and "getOutType", thrown as
		// IllegalStateException.
		String message = String.format(format, args);
		throw index != 7 && index != 10 ? new IllegalArgumentException(message) : new IllegalStateException(message);
	}

	/**
	 * Maps 0..6 to 1..7; any other value maps to 0.
	 */
	public static int shiftedIndex(int index) {
		switch (index) {
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
			case 4:
				return 5;
			case 5:
				return 6;
			case 6:
				return 7;
			default:
				return 0;
		}
	}

	@Override
	public boolean isOnline() {
		// Always reports connectivity, whatever the device's actual network state.
		return true;
	}

	@Override
	public void shutdown() {
		// No resources are held, so there is nothing to release.
		return;
	}

	/**
	 * Rethrows any throwable, including checked ones, without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
