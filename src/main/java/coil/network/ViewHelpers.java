package coil.network;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.zenralix.midevex.RewardVerifier;

import app.touch.AlphaTouchListener;
import midevex.ViewAd;

/**
 * View helpers called under this name. Only the members that callers use are here.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** Kotlin's listOf over the given items. */
    public static <T> java.util.List<T> listOf(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** Thrown by an indexed loop whose index passed Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** Gives the view press feedback: it dims while pressed. */
    public static void addPressDim(View view) {
        view.setOnTouchListener(new AlphaTouchListener(null));
    }

    /** Shows the held ad's view as the only child of the container (nothing when it has none). */
    public static void showAdView(ViewGroup container, RewardVerifier<ViewAd> holder) {
        ViewAd ad = holder.get();
        View view = ad == null ? null : ad.getView();
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setVisibility(View.VISIBLE);
    }

    /** The colour that reads on the given background: black on light ones, white on dark ones. */
    public static int contrastColor(int background) {
        double luminance = (0.299 * Color.red(background) + 0.587 * Color.green(background)
                + 0.114 * Color.blue(background)) / 255;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
