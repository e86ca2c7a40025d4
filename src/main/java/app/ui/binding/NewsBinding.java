/*
 * ViewBinding holder that keeps final references to a ConstraintLayout root and eight child views:
 * two ImageViews, a ScrollRecyclerView, a MarqueeView, a ScrollLayout, two TextViews and a
 * WebView. It has no variables and no rebind cycle; callers read the public fields directly, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvotro.hercules.news.view.ScrollLayout;
import com.talvotro.hercules.news.view.ScrollRecyclerView;
import com.talvotro.hercules.news.view.marqueeview.MarqueeView;

public final class NewsBinding implements ViewBinding {


    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ScrollRecyclerView recyclerView;

    @NonNull
    public final MarqueeView mvNews;
    @NonNull
    public final ScrollLayout scrollLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final WebView webView;

    public NewsBinding(@NonNull ConstraintLayout rootView,
                        @NonNull ImageView leftIcon,
                        @NonNull ImageView rightIcon,
                        @NonNull ScrollRecyclerView recyclerView,
                        @NonNull MarqueeView mvNews,
                        @NonNull ScrollLayout scrollLayout,
                        @NonNull TextView titleView,
                        @NonNull TextView descText,
                        @NonNull WebView webView) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.mvNews = mvNews;
        this.scrollLayout = scrollLayout;
        this.titleView = titleView;
        this.descText = descText;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The ConstraintLayout passed as the first constructor argument.
        return rootView;
    }
}
