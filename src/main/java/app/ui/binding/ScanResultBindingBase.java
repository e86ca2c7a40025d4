/*
 * Base for a scan result screen binding that exposes a Group, an icon, two Lottie views, five text
 * views and a result ConstraintLayout. The Group lets callers change the visibility of its
 * referenced views together. A static helper inflates one specific layout into this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScanResultBindingBase extends ViewDataBinding {
    public static final int LAYOUT_INDEX;
    @NonNull
    public final android.widget.TextView actionButton;
    @NonNull
    public final android.widget.TextView backButton;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resultLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group scanGroup;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView optimizingText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LottieAnimationView resultView;

    static {
        // 0 observed local fields, so ViewDataBinding allocates no field listeners.
        LAYOUT_INDEX = 0;
    }

    /**
     * Parameters arrive as group, icon, result animation and main animation, then the text views
     * and layout. Both Lottie views share a type, so swapping them compiles and only shows at
     * runtime.
     */
    public ScanResultBindingBase(
        Object bindingComponent,
        View root,
        androidx.constraintlayout.widget.Group scanGroup,
        ImageView iconView,
        LottieAnimationView resultView,
        LottieAnimationView animationView,
        android.widget.TextView actionButton,
        android.widget.TextView backButton,
        android.widget.TextView contentText,
        android.widget.TextView optimizingText,
        androidx.constraintlayout.widget.ConstraintLayout resultLayout,
        android.widget.TextView valueText) {
        super(bindingComponent, root, LAYOUT_INDEX);
        this.scanGroup = scanGroup;
        this.iconView = iconView;
        this.resultView = resultView;
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.contentText = contentText;
        this.optimizingText = optimizingText;
        this.resultLayout = resultLayout;
        this.valueText = valueText;
    }

    @NonNull
    public static ScanResultBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent or attaching. If the binding generated for this layout is not
        // a ScanResultBindingBase, the generic cast throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.activity_comm_prelude_fun_layout, null, false);
    }
}
