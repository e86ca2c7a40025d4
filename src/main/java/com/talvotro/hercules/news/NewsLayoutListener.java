/*
 * Runs on every global layout pass of NewsActivity. Nothing happens until the web view has a
 * positive height. After that, the scroll layout's maximum height is capped to the web view height
 * and its exit offset is set to 107dp. Only when that offset actually changes are the status
 * refreshed, the news view shown and the description hidden.
 */
package com.talvotro.hercules.news;

import android.view.ViewTreeObserver;

import com.talvotro.hercules.news.view.DensityUtils;
import com.talvotro.hercules.news.view.ScrollLayout;

import app.ui.binding.NewsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NewsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NewsActivity activity;

    public NewsLayoutListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        NewsActivity newsActivity = this.activity;
        int entryType = NewsActivity.entryType;
        Intrinsics.checkNotNullParameter(newsActivity, "this$0");
        NewsBinding newsBinding = newsActivity.binding;
        if (newsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (newsBinding.webView.getHeight() > 0) {
            NewsBinding newsBinding2 = newsActivity.binding;
            if (newsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            newsBinding2.scrollLayout.setMaxHeight(newsBinding2.webView.getHeight());
            NewsBinding newsBinding3 = newsActivity.binding;
            if (newsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ScrollLayout newsScrollLayout = newsBinding3.scrollLayout;
            // The old offset is read before setting the new one so the comparison can detect a
            // change. At density 3, 107dp gives 321px. The first pass changes it from the old
            // value and toggles the views. Later passes find 321 == 321 and skip the refresh.
            int previousExitOffset = newsScrollLayout.exitOffset;
            newsScrollLayout.setExitOffset((int) DensityUtils.dpToPx(newsActivity, 107));
            NewsBinding newsBinding4 = newsActivity.binding;
            if (newsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (previousExitOffset != newsBinding4.scrollLayout.exitOffset) {
                newsBinding4.scrollLayout.refreshStatus();
                NewsBinding newsBinding5 = newsActivity.binding;
                if (newsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE.
                newsBinding5.mvNews.setVisibility(0);
                NewsBinding newsBinding6 = newsActivity.binding;
                if (newsBinding6 != null) {
                    // 4 is View.INVISIBLE, which hides the text but keeps its layout space.
                    newsBinding6.descText.setVisibility(4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
