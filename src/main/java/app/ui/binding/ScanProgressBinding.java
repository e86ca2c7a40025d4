package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the scan-progress screen, assigned once by the subclass constructor. Field order
 * differs from the constructor parameter order, so match arguments to parameters by position.
 */
public abstract class ScanProgressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView skipText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView guideAnimation;

    @NonNull
    public final TextView scanningText;

    @NonNull
    public final TextView availableMemoryText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView memoryPerText;

    public ScanProgressBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout contentLayout,
            ConstraintLayout rootLayout,
            LottieAnimationView guideAnimation,
            TextView scanningText,
            TextView availableMemoryText,
            TextView descText,
            TextView skipText,
            TextView memoryPerText) {
        // Zero observable local fields, so no field listeners are registered for this binding.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.guideAnimation = guideAnimation;
        this.scanningText = scanningText;
        this.availableMemoryText = availableMemoryText;
        this.descText = descText;
        this.skipText = skipText;
        this.memoryPerText = memoryPerText;
    }
}
