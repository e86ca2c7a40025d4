/*
 * Base for a list screen binding that exposes a RecyclerView and four text views, with 0 observed
 * local fields passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase extends ViewDataBinding {
    public static final int LAYOUT_INDEX;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;

    static {
        LAYOUT_INDEX = 0;
    }

    /**
     * Subclasses pass mapped slots in parameter order (recycler, name, size, date, detail). Fields
     * are assigned by name, so their declaration order has no effect.
     */
    public ListBindingBase(
        Object bindingComponent,
        View root,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        TextView nameText,
        TextView sizeText,
        TextView dateText,
        TextView detailText) {
        // 0 observed local fields, so no listener array is needed.
        super(bindingComponent, root, LAYOUT_INDEX);
        this.recyclerView = recyclerView;
        this.dateText = dateText;
        this.detailText = detailText;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
