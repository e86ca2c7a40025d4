/*
 * Item delegate for marquee news rows, inflating item_marquee_news_view. Only convert does work;
 * bindData and refresh are empty. For each row, convert sets the title, shows or hides the image
 * by news type, loads the image through Coil, and toggles the hot badge from isHot.
 */
package com.talvotro.hercules.news.view;

import android.widget.ImageView;
import android.widget.TextView;

import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.soltavex.cleaner.sagitta.R;

import news.adapter.ItemViewDelegate;
import news.adapter.ViewHolder;
import app.message.ModuleInfo;
import news.model.NewsItemInfo;
import kotlin.jvm.internal.Intrinsics;
import util.ArrayHelper;

public final class NewsItemBinder implements ItemViewDelegate<NewsItemInfo> {
    @Override
    public final void bindData(NewsItemInfo newsItemInfo) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_marquee_news_view;
    }

    @Override
    public final void convert(ViewHolder holder, NewsItemInfo item) {
        ModuleInfo info;
        TextView textView = (TextView) holder.findView(R.id.tv_title);
        ImageView imageView = (ImageView) holder.findView(R.id.iv_img);
        ImageView hotView = (ImageView) holder.findView(R.id.iv_hot);
        if (textView != null) {
            // A null item or null newsInfo leaves the title text null.
            textView.setText((item == null || (info = item.newsInfo) == null) ? null : info.title);
        }
        // newsType 1 hides the image with GONE (8), freeing its space. Any other type, or a null
        // item, shows it (0) and loads it.
        if (item != null && item.newsType == 1) {
            if (imageView != null) {
                imageView.setVisibility(8);
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            if (imageView != null) {
                // The item's packageName string is the request data. When it is null, Coil shows
                // the fallback drawable.
                String str = (item == null || (info = item.newsInfo) == null) ? null : info.packageName;
                ImageLoader imageLoader = ArrayHelper.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(str);
                builder.target(imageView);
                // Both disk and memory caching are on, so rebinding a recycled row can reuse the
                // loaded image.
                builder.diskCachePolicy(CachePolicy.ENABLED).memoryCachePolicy(CachePolicy.ENABLED);
                // The same placeholder covers loading, error and null data.
                builder.placeholder(R.drawable.ic_image_place_holder);
                builder.error(R.drawable.ic_image_place_holder);
                builder.fallback(R.drawable.ic_image_place_holder);
                // Coil takes these radii in pixels: 15px on each of the four corners.
                builder.transformations(new RoundedCornersTransformation(15.0f, 15.0f, 15.0f, 15.0f));
                imageLoader.enqueue(builder.build());
            }
        }
        // A null item or null isHot makes checkNotNull throw here, even though the branches above
        // accept a null item.
        Boolean bool = item == null ? null : item.isHot;
        Intrinsics.checkNotNull(bool);
        // false hides the badge with GONE; true shows it.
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
