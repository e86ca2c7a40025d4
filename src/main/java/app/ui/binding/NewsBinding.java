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

/**
 * Plain view binding holding direct references to nine views, with no variables and no rebinding.
 */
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
    public final MarqueeView marqueeView;
    @NonNull
    public final ScrollLayout scrollLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final WebView webView;

    /**
     * Stores each reference as passed. There are no checks beyond the parameter types.
     */
    public NewsBinding(@NonNull ConstraintLayout rootView,
                        @NonNull ImageView leftIcon,
                        @NonNull ImageView rightIcon,
                        @NonNull ScrollRecyclerView recyclerView,
                        @NonNull MarqueeView marqueeView,
                        @NonNull ScrollLayout scrollLayout,
                        @NonNull TextView titleText,
                        @NonNull TextView descText,
                        @NonNull WebView webView) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.marqueeView = marqueeView;
        this.scrollLayout = scrollLayout;
        this.titleText = titleText;
        this.descText = descText;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
