/*
 * Abstract data-binding base holding two ImageViews and four TextViews as final fields, set once
 * by the constructor from views its subclasses look up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters take both images first, then the title, subtitle, action and footer texts;
     * subclasses map their own slot numbers onto this order, and zero means no observed local
     * fields.
     */
    public SimpleBaseBinding(Object bindingComponent, View view, ImageView leftImage, ImageView rightImage, TextView titleText, TextView subtitleText, TextView actionText, TextView footerText) {
        super(bindingComponent, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
