package com.talvotro.hercules.antivirus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import coil.ImageLoader;
import coil.decode.DataSource;

import com.soltavex.cleaner.sagitta.R;

import checks.Preconditions;

/**
 * Coil fetcher that produces a drawable for a ChildInfo from local resources, never from the
 * network. Every result is reported as unsampled and coming from memory.
 */
public final class EmptyViewFetcher implements coil.fetch.Fetcher {
    public final VirusEmptyView.ChildInfo view;
    public final Context context;

    public EmptyViewFetcher(VirusEmptyView.ChildInfo view, Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.view = view;
        this.context = context;
    }

    @Override
    public Object fetch(kotlin.coroutines.Continuation<? super coil.fetch.FetchResult> continuation) {
        Resources resources = context.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "context.resources");
        // The empty-folder drawable is loaded first because it serves two purposes. It is the
        // result when useApkInfo is false, and it replaces a missing or vector app icon.
        Drawable emptyDrawable = resources.getDrawable(R.drawable.ic_virus_empty_folder);
        if (!view.useApkInfo) {
            Preconditions.checkNotNullExpressionValue(emptyDrawable, "emptyDrawable");
            return new coil.fetch.DrawableResult(
                    emptyDrawable,
                    false,
                    DataSource.MEMORY
            );
        }
        Drawable drawable = Preconditions.getAppIcon(context, view.bean.packageName);
        // A package whose icon cannot be loaded gets the empty-folder image.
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

    public static final class Factory implements coil.fetch.Fetcher.Factory {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public coil.fetch.Fetcher create(Object data, coil.request.Options options, ImageLoader imageLoader) {
            // The data is cast without a check, so passing anything other than a ChildInfo throws
            // ClassCastException.
            VirusEmptyView.ChildInfo view = (VirusEmptyView.ChildInfo) data;
            Preconditions.checkNotNullParameter(options, "options");
            Preconditions.checkNotNullParameter(imageLoader, "imageLoader");
            return new EmptyViewFetcher(view, context);
        }
    }
}
