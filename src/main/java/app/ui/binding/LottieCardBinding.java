/*
 * Holds a card's animation view, title, subtitle, image and content container for subclasses that
 * find these views once. The super call's 0 sets up no field observers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Subclasses must pass views in this order: animation, title, subtitle, image, container. Each
     * is stored under its parameter's name.
     */
    public LottieCardBinding(Object _bindingComponent, View _root
        , LottieAnimationView lottieView
        , TextView titleView
        , TextView subtitleView
        , ImageView imageView
        , ConstraintLayout contentLayout
        ) {
        // A field count of 0 means no data-field changes ever trigger a rebind through this class.
        super(_bindingComponent, _root, 0
        );
        this.lottieView = lottieView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

}
