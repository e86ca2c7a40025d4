/*
 * Holds an image view and a list view as final references. The constructor stores the two views a
 * subclass resolves and reports no observed local fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    public ImageListBinding(
            Object bindingComponent,
            View root,
            ImageView iconImage,
            RecyclerView recyclerView
    ) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }
}
