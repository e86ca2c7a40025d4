/*
 * Plain view binding, not data binding, that holds a root ConstraintLayout, an icon ImageView and
 * a title TextView; nothing is observed or rebound, and getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * All three views must already exist; the constructor only stores them and checks nothing.
     */
    public ImageTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
