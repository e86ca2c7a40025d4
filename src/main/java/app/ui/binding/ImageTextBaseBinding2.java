/*
 * Abstract data-binding base holding two ImageViews and three TextViews as final non-null fields,
 * assigned once by the constructor from views its subclasses pass in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Zero tells ViewDataBinding that this binding observes no local fields.
     */
    public ImageTextBaseBinding2(Object bindingComponent, View view, ImageView leftImage, ImageView rightImage, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
