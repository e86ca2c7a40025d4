/*
 * View binding for a row made of a constraint layout holding an app icon and a title text; getRoot
 * hands back the layout so callers can attach the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AlneLinItemBinding implements ViewBinding {
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Only stores the views passed in; no inflation or view lookup happens here.
     */
    public AlneLinItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.appIcon = imageView;
        this.titleText = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
