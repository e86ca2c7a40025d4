/*
 * Click handler bound to one adapter position. It reports the click, then starts
 * TrampolineActivity with an empty Bundle and that item's newsInfo. When the adapter's context is
 * a NewsActivity, it also opens the detail tagged "dialog" and finishes that activity.
 */
package com.talvotro.hercules.news.view;

import android.os.Bundle;
import android.view.View;

import com.talvotro.hercules.news.NewsActivity;
import com.talvotro.hercules.news.TrampolineActivity;

import app.message.ModuleInfo;
import news.model.NewsItemInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    /**
     * The position is fixed when the listener is created, so it indexes adapter.items as they are
     * at click time.
     */
    public final int position;

    public ItemClickListener(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NewsAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ScrollRecyclerViewAdapterKt.launchReportItemNews(adapter, position);
        // The trampoline is started for any context, even when newsInfo is null.
        TrampolineActivity.TrampolineLauncher.start(adapter.context, new Bundle(), ((NewsItemInfo) adapter.items.get(position)).newsInfo);
        if (adapter.context instanceof NewsActivity) {
            ModuleInfo info = ((NewsItemInfo) adapter.items.get(position)).newsInfo;
            // The detail opens only for non-null info, but the NewsActivity is finished either
            // way.
            if (info != null) {
                ((NewsActivity) adapter.context).openNewsDetail(info, "dialog");
            }
            ((NewsActivity) adapter.context).finish();
        }
    }
}
