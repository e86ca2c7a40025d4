/*
 * Binds the action card layout. It resolves the icon, title, action button and content views by id
 * and hands them to BaseItemBinding, keeping only a dirty flag with no variables or observed
 * fields. The constructor maps the views, then invalidateAll marks the binding dirty and schedules
 * a rebind. executeBindings later clears the flag without writing to any view, so
 * hasPendingBindings turns false once it has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;

/**
 * 操作卡片绑定
 * 包含按钮的卡片
 */
public final class ActionCardBinding extends BaseItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id's value is its slot in the array from mapBindings; slot 0 is the root, so the
        // ids take 1 to 4 and the array size is 5.
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.but_action, 3);
        viewIdMap.put(R.id.tv_content, 4);
    }

    public ActionCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 映射结构中的五个绑定（1个根布局+4个子组件）
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots go to the base constructor in the order button (3), icon (1), content (4), title
        // (2), not in slot order.
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can be found from that view.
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
