/*
 * Binds a layout with a FrameLayout root, an inner ConstraintLayout, a title and three more text
 * views. The public constructor maps the views into a six-slot array and forwards it to a private
 * constructor. That constructor hands two text views to the superclass, clears the root tag,
 * registers the binding on the root and requests a rebind that only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;

public final class PermissionHintBinding2 extends DualTextBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.parent, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_permission_hint_1, 3);
        viewIds.put(R.id.tv_ext, 4);
        viewIds.put(R.id.tv_continue, 5);
    }

    public PermissionHintBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private PermissionHintBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objectArray) {
        // Slot 5 goes first and slot 4 second, following the superclass parameter order rather
        // than the order in viewIds.
        super(dataBindingComponent, view, (TextView) objectArray[5], (TextView) objectArray[4]);

        this.dirtyFlags = -1L;

        // These casts check the types of slots 1, 3 and 2, so a type change in the layout fails
        // here with ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArray[1];
        TextView textView3 = (TextView) objectArray[3];
        TextView textView4 = (TextView) objectArray[2];

        ((FrameLayout) objectArray[0]).setTag(null);

        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every id falls to default, and false means no rebind is
        // scheduled.
        switch (localFieldId) {
            default: {
                break;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
