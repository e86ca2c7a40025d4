package com.talvotro.hercules.news.view;

import android.widget.ImageView;
import android.widget.TextView;

import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import com.soltavex.cleaner.sagitta.R;

import kotlin.collections.ArraysKt___ArraysKt;

import news.adapter.ItemViewDelegate;
import news.adapter.ViewHolder;
import app.message.ModuleInfo;
import news.model.NewsItemInfo;
import runtime.KotlinHelpers;
import transform.ImageTransform;
import transform.RoundCornersTransform;
import util.ArrayHelper;

/**
 * Binds a news row: title, optional rounded image and hot badge. bindData and refresh do nothing.
 */
public final class NewsItemBinder implements ItemViewDelegate<NewsItemInfo> {
    @Override
    public final void bindData(Object obj) {
        NewsItemInfo newsItemInfo = (NewsItemInfo) obj;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void convert(ViewHolder holder, Object obj) {
        ModuleInfo info;
        NewsItemInfo item = (NewsItemInfo) obj;
        TextView textView = (TextView) holder.findView(R.id.tv_title);
        ImageView imageView = (ImageView) holder.findView(R.id.iv_img);
        ImageView hotView = (ImageView) holder.findView(R.id.iv_hot);
        if (textView != null) {
            // A null item or null newsInfo sets the title to null, which shows as empty.
            textView.setText((item == null || (info = item.newsInfo) == null) ? null : info.title);
        }
        // Rows with newsType 1 hide the image (8 is GONE). All other rows, including a null item,
        // show it (0 is VISIBLE).
        if (item != null && item.newsType == 1) {
            if (imageView != null) {
                imageView.setVisibility(8);
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            if (imageView != null) {
                // The package name is the request data. Null data makes Coil show the fallback
                // drawable.
                String str = (item == null || (info = item.newsInfo) == null) ? null : info.packageName;
                ImageLoader imageLoader = ArrayHelper.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data = str;
                builder.target(imageView);
                // Both cache policies are enabled. The same placeholder drawable serves loading,
                // error and null data.
                builder.static_ = CachePolicy.ENABLED;
                builder.return_ = CachePolicy.ENABLED;
                builder.placeholderResId = R.drawable.ic_image_place_holder;
                builder.placeholderDrawable = null;
                builder.errorResId = R.drawable.ic_image_place_holder;
                builder.errorDrawable = null;
                builder.fallbackResId = R.drawable.ic_image_place_holder;
                builder.fallbackDrawable = null;
                coil.size.ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2 size = coil.size.ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2.for_;
                builder.synchronized_ = new coil.size.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2();
                builder.ooo000o00Oo00 = null;
                builder.oo0o000o0oo0o = null;
                builder.oo0o000o0o0O0 = null;
                // All four corners are rounded with radius 15.
                builder.transformations = KotlinHelpers.toImmutableList(ArraysKt___ArraysKt.W0(new ImageTransform[]{new RoundCornersTransform(15.0f, 15.0f, 15.0f, 15.0f)}));
                imageLoader.enqueue(builder.build());
            }
        }
        Boolean bool = item == null ? null : item.isHot;
        // isHot must be set. A null item or a null isHot throws here.
        KotlinHelpers.checkNotNull(bool);
        if (!bool.booleanValue()) {
            if (hotView != null) {
                hotView.setVisibility(8);
            }
        } else {
            if (hotView != null) {
                hotView.setVisibility(0);
            }
        }
    }
}
