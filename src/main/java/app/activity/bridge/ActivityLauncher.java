/*
 * Exposes a current Activity, which may be absent, and starts Intents tagged with an int request
 * code so their results can be matched later.
 */
package app.activity.bridge;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 包装 Activity 的 startActivityForResult 能力
 */
public interface ActivityLauncher {

	@Nullable Activity getActivity();

	void startActivityForResult(@NonNull Intent intent, int requestCode);
}
