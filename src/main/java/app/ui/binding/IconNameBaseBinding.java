package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An icon and a name.
 */
public abstract class IconNameBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.TextView nameView;


    public IconNameBaseBinding(Object bindingComponent, View root, android.widget.ImageView iconView, android.widget.TextView nameView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.nameView = nameView;
    }

    @NonNull
    public static IconNameBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.view_virus_empty_child, null, false);
    }
}
