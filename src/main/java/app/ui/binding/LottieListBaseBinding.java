/*
 * Base binding for a result screen with a Lottie animation, a list, a title and a root
 * ConstraintLayout. It holds these as final fields and offers inflate to build the binding for the
 * smart clean result layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Lottie 列表基础绑定
 */
public abstract class LottieListBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LottieListBaseBinding(Object bindingComponent, View root, 
                                       LottieAnimationView lottieView, RecyclerView recyclerView,
                                       TextView titleText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view. The
     * binding that DataBindingUtil creates for that layout is returned as this type, so it must
     * extend this class.
     */
    @NonNull
    public static LottieListBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_layout, null, false);
    }
}
