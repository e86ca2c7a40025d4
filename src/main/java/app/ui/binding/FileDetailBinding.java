/*
 * Binds a file detail screen layout with an icon, name, size, path, modified time, a back label
 * and an action button. It passes seven views to the file-info base class and only type-checks the
 * three container views. No variables or observable fields exist, so the dirty flag is the only
 * state. It is set on construction and invalidateAll and cleared when the scheduled
 * executeBindings runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavex.cleaner.sagitta.R;

public final class FileDetailBinding extends FileInfoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 1 to 10 fill slots after the root in slot 0. Slots 1, 6 and 8 are containers that
        // the base class never stores.
        sViewsWithIds.put(R.id.fit, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.iv_app_icon, 3);
        sViewsWithIds.put(R.id.tv_file_name, 4);
        sViewsWithIds.put(R.id.tv_file_size, 5);
        sViewsWithIds.put(R.id.ll_path, 6);
        sViewsWithIds.put(R.id.tv_path, 7);
        sViewsWithIds.put(R.id.ll_modified_data, 8);
        sViewsWithIds.put(R.id.tv_modified, 9);
        sViewsWithIds.put(R.id.tv_action_but, 10);
    }
    /**
     * The initial value has all bits set, so hasPendingBindings is true even before the
     * constructor's invalidateAll sets the flag to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FileDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the root plus the ten mapped ids. Adding an id to the table above means
        // raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FileDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the icon) goes to iconView, 10 (the delete button) to nameView, 2 (back) to
        // sizeView, 4 (the file name) to pathView, 5 (the size) to modifiedView, 9 (the modified
        // time) to actionView and 7 (the path) to dateView.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Views the base binding keeps no field for; the casts still check their types
        android.widget.FrameLayout fitLayout = (android.widget.FrameLayout) bindings[1];
        android.widget.LinearLayout modifiedDataLayout = (android.widget.LinearLayout) bindings[8];
        android.widget.LinearLayout pathLayout = (android.widget.LinearLayout) bindings[6];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This queues a first binding pass, so a new instance reports pending bindings until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the scheduled pass can take the same lock to clear
        // the flag.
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
        // No variable ids exist for this layout, so every call returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
