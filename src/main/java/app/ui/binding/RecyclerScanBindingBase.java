/*
 * Base for a scan screen binding. It holds a title, a Lottie animation, a RecyclerView, a
 * RadioGroup, four more text views and a content ConstraintLayout. Subclasses map the layout and
 * pass each view to the constructor in parameter order. A static helper inflates one specific
 * layout into this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RecyclerScanBindingBase extends ViewDataBinding {
    public static final int LAYOUT_INDEX;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView cleanText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final RadioGroup radioGroup;

    static {
        // 0 is passed to ViewDataBinding as the number of observed local fields.
        LAYOUT_INDEX = 0;
    }

    /**
     * The parameter order differs from the field order, so a subclass must follow this list. The
     * text views share a type, so swapping two of them still compiles and only shows on screen.
     */
    public RecyclerScanBindingBase(
        Object bindingComponent,
        View root,
        TextView titleText,
        LottieAnimationView animationView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        RadioGroup radioGroup,
        TextView startText,
        TextView cleanText,
        TextView sizeText,
        TextView actionText,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
        super(bindingComponent, root, LAYOUT_INDEX);
        this.titleText = titleText;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.radioGroup = radioGroup;
        this.startText = startText;
        this.cleanText = cleanText;
        this.sizeText = sizeText;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static RecyclerScanBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root has no parent layout params until the
        // caller adds it. If the binding generated for this layout is not a
        // RecyclerScanBindingBase, the generic cast throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.smart_clean_file_manager_layout, null, false);
    }
}
