/*
 * Binds a consent screen layout with an icon, a title, content text, a shimmer action button, a
 * checkbox and a privacy-policy label. The base binding receives the shimmer button, checkbox and
 * label. The icon, title, content and container are only type-checked. Since the layout declares
 * nothing to bind, the dirty flag is set on construction and cleared by the scheduled pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavex.cleaner.sagitta.R;

public final class PrivacyPolicyBinding extends ShimmerCheckBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven ids fill slots 1 to 7. Only slots 4, 6 and 7 reach the base class.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.but_action, 4);
        sViewsWithIds.put(R.id.ll_privacy_policy, 5);
        sViewsWithIds.put(R.id.cb_check, 6);
        sViewsWithIds.put(R.id.tv_privacy_policy, 7);
    }
    /**
     * Starts as all ones, so the binding counts as pending until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PrivacyPolicyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped ids. A new id needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PrivacyPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Views the base binding keeps no field for; the casts still check their types
        android.widget.ImageView iconView = (android.widget.ImageView) bindings[1];
        android.widget.LinearLayout privacyPolicyLayout = (android.widget.LinearLayout) bindings[5];
        android.widget.TextView contentView = (android.widget.TextView) bindings[3];
        android.widget.TextView titleView = (android.widget.TextView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, so the binding reports pending work until it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, so the scheduled pass can take it to clear the flag.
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
        // The layout defines no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
