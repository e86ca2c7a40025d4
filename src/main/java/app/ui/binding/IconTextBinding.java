/*
 * ViewBinding holder for a ConstraintLayout root with an AppCompatImageView and a TextView; it
 * only stores the references and has no rebind logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {


    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView text;

    public IconTextBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatImageView icon,
                            @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout given to the constructor, which is the binding's root view.
        return rootView;
    }
}
