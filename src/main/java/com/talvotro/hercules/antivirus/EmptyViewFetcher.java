/*
 * Supplies Coil with the image for a child row of VirusEmptyView: either a stock empty-folder
 * drawable or the installed app's icon for the bean's package. Factory adapts Coil's Fetcher
 * interface: for each request it builds an EmptyViewFetcher and returns its result at once,
 * without suspending, and it leaves pool, size and continuation unused. Every result is marked as
 * not sampled and as coming from memory.
 */
package com.talvotro.hercules.antivirus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import coil.decode.DataSource;

import com.soltavex.cleaner.sagitta.R;

import checks.Preconditions;

public final class EmptyViewFetcher {
    public final VirusEmptyView.ChildInfo view;
    public final Context context;

    public EmptyViewFetcher(VirusEmptyView.ChildInfo view, Context context) {
        // Only context is checked here; view must also be non-null because fetch reads it without
        // a check.
        Preconditions.checkNotNullParameter(context, "context");
        this.view = view;
        this.context = context;
    }

    public coil.fetch.FetchResult fetch() {
        Resources resources = context.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "context.resources");
        // The empty-folder drawable is loaded on every call, because it is both the result when no
        // app icon is wanted and the fallback when the icon cannot be used.
        Drawable emptyDrawable = resources.getDrawable(R.drawable.ic_virus_empty_folder);
        if (!view.useApkInfo) {
            Preconditions.checkNotNullExpressionValue(emptyDrawable, "emptyDrawable");
            return new coil.fetch.DrawableResult(
                    emptyDrawable,
                    false,
                    DataSource.MEMORY
            );
        }
        // When no icon comes back for the package, the empty-folder image is used instead.
        Drawable drawable = Preconditions.getAppIcon(context, view.bean.packageName);
        if (drawable == null)
            drawable = emptyDrawable;
        // Vector icons fall back to the empty folder image
        if (drawable instanceof VectorDrawable
                || drawable instanceof VectorDrawableCompat)
            drawable = emptyDrawable;
        Preconditions.checkNotNullExpressionValue(drawable, "drawable");
        return new coil.fetch.DrawableResult(
                drawable,
                false,
                DataSource.MEMORY
        );
    }

    /** The fetcher Coil 1.x registers: one EmptyViewFetcher per ChildInfo, keyed by VirusCacheKeyer. */
    public static final class Factory implements coil.fetch.Fetcher<VirusEmptyView.ChildInfo> {
        public final Context context;
        /**
         * Produces the cache key for each ChildInfo, so equal keys let Coil reuse a cached image.
         */
        private final VirusCacheKeyer keyer = new VirusCacheKeyer();

        public Factory(Context context) {
            this.context = context;
        }

        public EmptyViewFetcher create(Object data, coil.decode.Options options) {
            // The data is cast without a check, so anything other than a ChildInfo throws
            // ClassCastException here.
            VirusEmptyView.ChildInfo view = (VirusEmptyView.ChildInfo) data;
            Preconditions.checkNotNullParameter(options, "options");
            return new EmptyViewFetcher(view, context);
        }

        @Override
        public boolean handles(VirusEmptyView.ChildInfo data) {
            // Claims every ChildInfo, so no other fetcher is tried for these items.
            return true;
        }

        @Override
        public String key(VirusEmptyView.ChildInfo data) {
            return keyer.key(data);
        }

        @Override
        public Object fetch(coil.bitmap.BitmapPool pool, VirusEmptyView.ChildInfo data, coil.size.Size size,
                            coil.decode.Options options, kotlin.coroutines.Continuation<? super coil.fetch.FetchResult> continuation) {
            // Runs the whole fetch on the calling thread and returns the FetchResult directly.
            return create(data, options).fetch();
        }
    }
}
