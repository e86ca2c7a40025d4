/*
 * Connects a layout whose root is a FrameLayout to BaseContentBinding and tracks whether a rebind
 * is pending. viewIndexes maps the single shadow view ID to slot 1, and the constructor reads only
 * the root in slot 0. invalidateAll, executeBindings and hasPendingBindings share one dirty bit,
 * each accessing it inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltavex.cleaner.sagitta.R;

public final class ShadowBinding2 extends BaseContentBinding {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public ShadowBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots: slot 0 for the root and slot 1 for R.id.shadow.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, viewIndexes));
    }

    private ShadowBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it for that view.
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIndexes.put(R.id.shadow, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the bit without setting any view, so a later hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
