/*
 * Binds the confirm dialog layout. It maps eight view slots, the root plus seven ids, but passes
 * only the binding component and root to AbstractDataBinding, so no child view is kept as a field.
 * Its state is a single dirty flag: construction sets it and requests a rebind, and
 * executeBindings clears it without touching views. setVariable and onFieldChange do no work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;

/**
 * 确认对话框绑定3
 */
public final class ConfirmDialogBinding3 extends AbstractDataBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.top_ll, 1);
        viewIdMap.put(R.id.iv_icon, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_des, 4);
        viewIdMap.put(R.id.sl_confirm, 5);
        viewIdMap.put(R.id.tv_confirm, 6);
        viewIdMap.put(R.id.tv_cancel, 7);
    }

    /**
     * Size 8 covers slot 0 for the root plus values 1 to 7 from viewIdMap.
     */
    public ConfirmDialogBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 初始化视图
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ConfirmDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can be found from that view.
        setRootTag(root);
        // Replaces the all-ones field value with 1, so hasPendingBindings reports true until the
        // first executeBindings.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true for every call, since no variable is stored.
     */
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
