/*
 * Holds the views of a scan screen: a content layout, a progress layout, a Lottie animation view
 * and five text views. The constructor only stores the views a subclass passes in, matched by
 * parameter position, and reports no observed local fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScanProgressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView skipText;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView freeText;

    @NonNull
    public final TextView availableMemoryText;

    @NonNull
    public final TextView freeUpPerText;

    @NonNull
    public final TextView usedText;

    /**
     * The parameter order differs from the field declaration order, and callers must follow the
     * parameter list. For example, skipText is the ninth argument although it is declared second.
     */
    public ScanProgressBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout contentLayout,
            ConstraintLayout progressLayout,
            LottieAnimationView animationView,
            TextView freeText,
            TextView availableMemoryText,
            TextView freeUpPerText,
            TextView skipText,
            TextView usedText) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.animationView = animationView;
        this.freeText = freeText;
        this.availableMemoryText = availableMemoryText;
        this.freeUpPerText = freeUpPerText;
        this.skipText = skipText;
        this.usedText = usedText;
    }
}
