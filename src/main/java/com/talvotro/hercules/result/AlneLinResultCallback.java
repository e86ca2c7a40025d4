/*
 * Dialog listener for the result screen that, on cancel, asks for storage access: the activity's
 * own permission check below API 30, the all-files access request from API 30 on; confirm does
 * nothing.
 */
package com.talvotro.hercules.result;

import android.os.Build;

import app.dialog.DialogActionListener;
import com.talvotro.hercules.utils.StoragePermissionUtils;

public final class AlneLinResultCallback implements DialogActionListener {
	public final AlneLinResultActivity activity;

	public AlneLinResultCallback(AlneLinResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel() {
		if (Build.VERSION.SDK_INT < 30) {
			this.activity.checkStoragePermission();
		} else {
			StoragePermissionUtils.requestAllFilesAccess(this.activity);
		}
	}

	@Override
	public final void onConfirm() {
	}
}
