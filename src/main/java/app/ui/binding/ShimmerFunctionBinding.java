/*
 * Binds a function row layout with a shimmer container, a left icon, a title and a button. It
 * passes the button, title and icon to the text-image base class. The shimmer container is only
 * type-checked. With no variables, binding work is limited to a dirty flag guarded by the
 * binding's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavex.cleaner.sagitta.R;

public final class ShimmerFunctionBinding extends TextImageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the shimmer container, 2 the icon, 3 the title and 4 the button.
        sViewsWithIds.put(R.id.deep_layout, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.function_title, 3);
        sViewsWithIds.put(R.id.function_button, 4);
    }
    /**
     * All bits set at first, so the binding counts as pending until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ShimmerFunctionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ShimmerFunctionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes title, subtitle, icon in that order. So the button in slot 4
        // becomes titleView, the title in slot 3 becomes subtitleView, and the icon in slot 2
        // becomes iconView.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // View the base binding keeps no field for; the cast still checks its type
        com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout deepLayout = (com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout) bindings[1];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the initial pass right after the views are wired up.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after releasing the lock. It schedules rather than runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so the call always returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here.
            mDirtyFlags = 0;
        }
    }
}
