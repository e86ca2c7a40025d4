/*
 * Binds a waiting page whose root is a FrameLayout. It maps eight slots and passes the Lottie
 * animation, back text, description, wait icon and wait layout to LottieCardBinding; the status
 * bar and back layout slots are mapped but not kept. Construction clears the root tag, registers
 * the root and marks the binding dirty. executeBindings only clears the flag, and setVariable and
 * onFieldChange do no work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltavex.cleaner.sagitta.R;

/**
 * 等待页面绑定2
 */
public final class WaitPageBinding2 extends LottieCardBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Values 1 to 7 index the mapped array after the root at slot 0, which is why 8 is passed
        // to mapBindings.
        viewIdMap.put(R.id.wait_layout, 1);
        viewIdMap.put(R.id.wait_status_bar, 2);
        viewIdMap.put(R.id.back_layout, 3);
        viewIdMap.put(R.id.tv_back, 4);
        viewIdMap.put(R.id.lot_wait_animation, 5);
        viewIdMap.put(R.id.wait_icon, 6);
        viewIdMap.put(R.id.tv_des, 7);
    }

    public WaitPageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 初始化视图
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private WaitPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Order follows the base constructor: animation 5, back 4, description 7, icon 6, wait
        // layout 1.
        super(bindingComponent, root, (LottieAnimationView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[7], (ImageView) bindings[6], (ConstraintLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Locked together with the read in hasPendingBindings and the reset in executeBindings, so
        // the 64-bit flag stays consistent across threads.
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
