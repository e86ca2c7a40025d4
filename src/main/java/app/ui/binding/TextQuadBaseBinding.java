/*
 * Abstract ViewDataBinding base holding four TextView references, cancel, confirm and two more,
 * which a subclass supplies in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    public TextQuadBaseBinding(Object bindingComponent, View root, TextView tvCancel, TextView tvConfirm, TextView thirdText, TextView fourthText) {
        // Zero observed local fields; the subclass decides which mapped slot feeds each parameter.
        super(bindingComponent, root, 0);

        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
