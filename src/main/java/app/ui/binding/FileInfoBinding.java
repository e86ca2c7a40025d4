/*
 * Holds seven view references for a file detail layout, so subclasses look the views up once and
 * pass them in. The super call's 0 declares that the binding observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView modifiedView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView pathView;

    @NonNull
    public final TextView sizeView;

    /**
     * Subclasses must pass views in this parameter order. Each one is stored under its parameter's
     * name, whatever that view shows on screen.
     */
    public FileInfoBinding(Object _bindingComponent, View _root
        , ImageView iconView
        , TextView nameView
        , TextView sizeView
        , TextView pathView
        , TextView modifiedView
        , TextView actionView
        , TextView dateView
        ) {
        // The count of 0 locally observed fields means no field-change listeners are set up for
        // this binding.
        super(_bindingComponent, _root, 0
        );
        this.iconView = iconView;
        this.actionView = actionView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.sizeView = sizeView;
        this.modifiedView = modifiedView;
        this.pathView = pathView;
    }

}
