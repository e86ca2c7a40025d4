/*
 * Holds a frame container, an icon and a title text view for subclasses that find these views once
 * and pass them in. The super call's 0 registers no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameIconTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    public FrameIconTextBinding(Object _bindingComponent, View _root
        , FrameLayout frameLayout
        , ImageView iconView
        , TextView titleView
        ) {
        // Zero observed fields means changes in bound data never trigger a rebind through this
        // base class.
        super(_bindingComponent, _root, 0
        );
        this.frameLayout = frameLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
