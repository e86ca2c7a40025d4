/*
 * Reacts to a broadcast carrying a "reason" extra on behalf of one NewsActivity. It acts only when
 * that activity is resumed, not finishing or destroyed, and its scroll layout is in the EXIT
 * status. In that case a "homekey" reason calls exitToSource with the "newsInfo" module from the
 * activity's launch intent, tagged "home", and "recentapps" does the same tagged "recent".
 */
package com.talvotro.hercules.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talvotro.hercules.news.view.ScrollLayout;

import app.ui.binding.NewsBinding;
import app.message.ModuleInfo;

import kotlin.jvm.internal.Intrinsics;

public final class HomeKeyReceiver extends BroadcastReceiver {

    public final NewsActivity activity;

    public HomeKeyReceiver(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String reason = intent.getStringExtra("reason");
        NewsActivity activity = this.activity;
        // exitShown starts as a liveness check. A paused, finishing or destroyed activity skips
        // both branches, so no exit is attempted.
        boolean exitShown = activity.resumed && !activity.isFinishing() && !activity.isDestroyed();
        if (exitShown) {
            NewsBinding binding = activity.binding;
            if (binding != null) {
                // Only the EXIT status keeps the flag true; any other scroll layout status clears
                // it.
                if (binding.scrollLayout.getCurrentStatus() != ScrollLayout.Status.EXIT) {
                    exitShown = false;
                }
            } else {
                // A null binding means the field was never assigned, so this throws rather than
                // treating the case as "not shown".
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (exitShown) {
            // TextUtils.equals accepts a null reason, so a missing extra or any other reason falls
            // through and does nothing.
            if (TextUtils.equals(reason, "homekey")) {
                // If the launch intent has no "newsInfo" parcel, the key press is ignored.
                ModuleInfo module = (ModuleInfo) this.activity.getIntent().getParcelableExtra("newsInfo");
                if (module != null) {
                    this.activity.exitToSource(module, "home");
                }
            } else if (TextUtils.equals(reason, "recentapps")) {
                ModuleInfo module2 = (ModuleInfo) this.activity.getIntent().getParcelableExtra("newsInfo");
                if (module2 != null) {
                    this.activity.exitToSource(module2, "recent");
                }
            }
        }
    }
}
