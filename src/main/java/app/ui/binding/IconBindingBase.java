/*
 * Base for bindings that expose one ImageView, backImage, and observe no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    public IconBindingBase(
        Object bindingComponent,
        View root,
        ImageView backImage) {
        // 0 observed local fields. Subclasses supply the image found during view mapping.
        super(bindingComponent, root, 0);
        this.backImage = backImage;
    }
}
