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
    /**
     * Typed as plain View, so any view type in the layout fits this field.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ShimmerLayout shimmerLayout;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView footerText;

    /**
     * A subclass supplies all fifteen views in this order. Two LinearLayouts and seven TextViews
     * share types, so swapped arguments still compile but land in the wrong fields.
     */
    public ScanPageBaseBinding(Object bindingComponent, View root, View divider,
                                    ShimmerLayout shimmerLayout, MotionLayout motionLayout,
                                    LottieAnimationView lottieView, LinearLayout contentLayout,
                                    LinearLayout footerLayout, RecyclerView recyclerView,
                                    ImageView iconView, TextView titleText, TextView subtitleText,
                                    TextView actionText, TextView hintText, TextView sizeText,
                                    TextView countText, TextView footerText) {
        // 0 local fields: no observable is registered, so data changes never mark this binding
        // dirty on their own.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.shimmerLayout = shimmerLayout;
        this.motionLayout = motionLayout;
        this.lottieView = lottieView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.sizeText = sizeText;
        this.countText = countText;
        this.footerText = footerText;
    }

}
