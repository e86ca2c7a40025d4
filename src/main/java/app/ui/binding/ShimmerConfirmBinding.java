/*
 * Binds a confirm layout whose ConstraintLayout root holds a title, description, shimmer-wrapped
 * confirm text and cancel text. The constructor calls the superclass, maps the views into a
 * seven-slot array, clears the root tag, registers the binding on the root and marks it dirty, in
 * that order. The binding keeps no variables or observed fields, so rebinding only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout;

public final class ShimmerConfirmBinding extends AbstractDataBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Six ids fill slots 1 to 6; slot 0 is the root, giving the 7 passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_ll, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_des, 3);
        viewIds.put(R.id.sl_confirm, 4);
        viewIds.put(R.id.tv_confirm, 5);
        viewIds.put(R.id.tv_cancel, 6);
    }

    public ShimmerConfirmBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);

        this.dirtyFlags = -1L;

        Object[] objectArray = mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIds);

        ((ConstraintLayout) objectArray[0]).setTag(null);

        // Each cast checks its slot's view type; a mismatch throws ClassCastException during
        // construction.
        ShimmerLayout shimmerLayout = (ShimmerLayout) objectArray[4];
        LinearLayout linearLayout = (LinearLayout) objectArray[1];
        TextView textView = (TextView) objectArray[6];
        TextView textView2 = (TextView) objectArray[5];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objectArray[3];
        TextView textView3 = (TextView) objectArray[2];

        this.setRootTag(view);

        // Sets the single dirty bit and asks for a rebind, which schedules a pass of
        // executeBindings after construction.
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
        // Accepts any id without storing the value, so no variable ever marks the binding dirty.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
