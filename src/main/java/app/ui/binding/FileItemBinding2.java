/*
 * Binds one file row laid out in a ConstraintLayout. It maps six slots and passes the check box,
 * name, index, modified and path views to FileItemBaseBinding. It keeps only a dirty flag: the
 * constructor sets it and requests a rebind, and executeBindings clears it without writing any
 * view, so nothing here fills in row content.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;

public final class FileItemBinding2 extends FileItemBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot values follow layout order; the base constructor receives them as 5, 2, 1, 4, 3.
        viewIdMap.put(R.id.tv_index, 1);
        viewIdMap.put(R.id.tv_file_name, 2);
        viewIdMap.put(R.id.tv_path, 3);
        viewIdMap.put(R.id.tv_modified, 4);
        viewIdMap.put(R.id.cb_check, 5);
    }

    public FileItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FileItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casting the check slot to View accepts any widget type, while the TextView casts throw
        // ClassCastException if the layout uses another type at those ids.
        super(bindingComponent, root, (View) bindings[5], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
