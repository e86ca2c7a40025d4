/*
 * Base for a binding that exposes only a RecyclerView, with 0 observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public static final int LAYOUT_INDEX;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        LAYOUT_INDEX = 0;
    }

    /**
     * Subclasses pass the RecyclerView found while mapping views, and it is stored as given.
     */
    public RecyclerBindingBase(
        Object bindingComponent,
        View root,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, LAYOUT_INDEX);
        this.recyclerView = recyclerView;
    }
}
