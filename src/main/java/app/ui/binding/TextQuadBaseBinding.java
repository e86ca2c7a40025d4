package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding four TextViews. Subclasses choose which mapped view fills each.
 */
public abstract class TextQuadBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    public TextQuadBaseBinding(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        // Passes zero local fields, so no observable fields are tracked.
        super(bindingComponent, root, 0);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
