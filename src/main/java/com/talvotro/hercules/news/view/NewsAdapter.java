/*
 * Binds a list of news entries to a RecyclerView and picks a compact or a regular row layout from
 * each entry's type. Each row copies four text fields from the entry's ModuleInfo, loads a
 * rounded, cached image from its packageName unless the type is 1, and shows or hides a hot badge.
 * The items list is public and starts empty, and callers fill it and notify the adapter
 * themselves, since no method here does. The value returned by getItemViewType is the one
 * onCreateViewHolder later receives, so both must agree on the type numbering.
 */
package com.talvotro.hercules.news.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.soltavex.cleaner.sagitta.R;

import util.ArrayHelper;

import java.util.ArrayList;
import app.message.ModuleInfo;
import news.model.NewsItemInfo;

public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and to read the corner-radius dimension.
     */
    public final Context context;

    /**
     * Raw list whose elements are cast to NewsItemInfo on every access, so anything else placed
     * here fails with ClassCastException at bind time.
     */
    public final ArrayList items;

    public NewsAdapter(Context mContext) {
        super();
        this.context = mContext;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemViewType(int position) {
        // The entry's newsType is also the view type: 2 selects the small layout and any other
        // value the regular one.
        return ((NewsItemInfo) this.items.get(position)).newsType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        NewsViewHolder newsHolder = (NewsViewHolder) holder;

        // A null newsInfo passes null to all four text views, which clears them rather than
        // leaving text from a recycled row.
        ModuleInfo authorInfo = ((NewsItemInfo) items.get(position)).newsInfo;
        newsHolder.authorView.setText(authorInfo != null ? authorInfo.category : null);
        ModuleInfo sourceInfo = ((NewsItemInfo) items.get(position)).newsInfo;
        newsHolder.sourceView.setText(sourceInfo != null ? sourceInfo.homepage : null);
        ModuleInfo timeInfo = ((NewsItemInfo) items.get(position)).newsInfo;
        newsHolder.timeView.setText(timeInfo != null ? timeInfo.source : null);
        ModuleInfo titleInfo = ((NewsItemInfo) items.get(position)).newsInfo;
        newsHolder.titleView.setText(titleInfo != null ? titleInfo.title : null);
        // Type 1 rows show no image, and every other type shows one, including type 2 rows that
        // use the small layout.
        if (((NewsItemInfo) this.items.get(position)).newsType != 1) {
            newsHolder.imageView.setVisibility(View.VISIBLE);
            ImageView imageView = newsHolder.imageView;
            if (imageView != null) {
                ModuleInfo imageInfo = ((NewsItemInfo) this.items.get(position)).newsInfo;
                String imgUrl = imageInfo != null ? imageInfo.packageName : null;
                ImageLoader loader = ArrayHelper.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(imgUrl);
                builder.target(imageView);
                // Images are cached on disk and in memory, and the placeholder also serves as the
                // error image and as the fallback shown when the URL is null.
                builder.diskCachePolicy(CachePolicy.ENABLED).memoryCachePolicy(CachePolicy.ENABLED);
                builder.placeholder(R.drawable.ic_image_place_holder);
                builder.error(R.drawable.ic_image_place_holder);
                builder.fallback(R.drawable.ic_image_place_holder);
                // getDimension already returns pixels, so the same radius goes to all four corners
                // without further conversion.
                float dp = this.context.getResources().getDimension(R.dimen.dp_12);
                builder.transformations(new RoundedCornersTransformation(dp, dp, dp, dp));
                loader.enqueue(builder.build());
            }
        } else {
            newsHolder.imageView.setVisibility(View.GONE);
        }
        // Both branches set visibility explicitly, so a recycled holder never keeps the badge
        // state of the row it showed before.
        if (!((NewsItemInfo) this.items.get(position)).isHot) {
            ImageView hotView = newsHolder.hotView;
            hotView.setVisibility(View.GONE);
        } else {
            ImageView hotView = newsHolder.hotView;
            hotView.setVisibility(View.VISIBLE);
        }
        // A new listener is created on each bind and carries this adapter and the position bound
        // here.
        newsHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null parent gives the row no layout params from the RecyclerView, so
        // the root's layout_width and layout_height attributes are not applied.
        return viewType == 2 ? new NewsViewHolder(View.inflate(this.context, R.layout.item_news_small_view, null)) :
                new NewsViewHolder(View.inflate(this.context, R.layout.item_news_view, null));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the six child views, looked up once per inflated row so that binding does not repeat
     * findViewById calls.
     */
    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView authorView;
        public TextView sourceView;
        public TextView timeView;
        public TextView titleView;
        public ImageView imageView;

        public ImageView hotView;

        public NewsViewHolder(View itemView) {
            super(itemView);
            View author = itemView.findViewById(R.id.tv_author);
            this.authorView = (TextView) author;
            View source = itemView.findViewById(R.id.tv_source);
            this.sourceView = (TextView) source;
            View time = itemView.findViewById(R.id.tv_time);
            this.timeView = (TextView) time;

            View title = itemView.findViewById(R.id.tv_title);
            this.titleView = (TextView) title;

            View image = itemView.findViewById(R.id.iv_img);
            this.imageView = (ImageView) image;

            View hot = itemView.findViewById(R.id.iv_hot);
            this.hotView = (ImageView) hot;
        }
    }
}
