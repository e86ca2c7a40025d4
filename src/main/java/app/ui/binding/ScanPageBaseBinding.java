/*
 * Base binding for a scan page that keeps fifteen views as final fields: a divider, a shimmer
 * layout, a MotionLayout, a Lottie animation, two LinearLayouts, a list, a settings image and
 * seven TextViews. Subclasses resolve these views and pass them through the constructor; this
 * class adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout;

/**
 * 扫描页基础绑定
 */
public abstract class ScanPageBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final View divider;
    @NonNull
    public final ShimmerLayout shimmerLayout;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView toggleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView tvPrimary;
    @NonNull
    public final TextView tvSecondary;

    /**
     * Parameters map to fields by position, so swapping two views of the same type, such as any of
     * the seven TextViews, still compiles but stores the wrong view in each field.
     */
    public ScanPageBaseBinding(Object bindingComponent, View root, View divider,
                                    ShimmerLayout shimmerLayout, MotionLayout motionLayout,
                                    LottieAnimationView lottieView, LinearLayout actionLayout,
                                    LinearLayout footerLayout, RecyclerView recyclerView,
                                    ImageView settingsButton, TextView titleText, TextView toggleText,
                                    TextView actionText, TextView hintText, TextView sizeText,
                                    TextView tvPrimary, TextView tvSecondary) {
        // Zero tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.shimmerLayout = shimmerLayout;
        this.motionLayout = motionLayout;
        this.lottieView = lottieView;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.settingsButton = settingsButton;
        this.titleText = titleText;
        this.toggleText = toggleText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.sizeText = sizeText;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
    }

}
