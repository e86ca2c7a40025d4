/*
 * Cancels the host callback's pending work first, then dismisses the dialog, but only while it is
 * still showing.
 */
package app.activity.bridge;

import android.app.Dialog;

public final class ActivityDialogDismisser {

	public final ApiHostActivity host;
	public final Dialog dialog;

	public final void dismiss() {
		this.host.callback.cancelPending();

		if (this.dialog.isShowing())
			this.dialog.dismiss();
	}

	public ActivityDialogDismisser(ApiHostActivity activity, Dialog dialog) {
		this.host = activity;
		this.dialog = dialog;
	}
}
