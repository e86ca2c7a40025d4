/*
 * Shows a toast for a string resource, skipping it when the context is a finishing Activity or the
 * resolved text is empty.
 */
package com.talvotro.hercules.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.toast.ToastWrapper;

public final class ToastUtils {
    public static ToastWrapper toaster;
    
    public static final void showToast(Context context, int messageRes) {
        // Non-Activity contexts always pass this check.
        if (context instanceof Activity ? !((Activity) context).isFinishing() : true) {
            String message = context.getString(messageRes);
            if (TextUtils.isEmpty(message) || (context instanceof Activity && ((Activity) context).isFinishing())) {
                return;
            }
            Toaster.INSTANCE.toast(context, message);
        }
    }
}
