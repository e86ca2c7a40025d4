/*
 * Binds the file category screen, whose root is a FrameLayout. The screen has a radio-group title
 * bar, a file list, an operate bar and a waiting panel with a Lottie animation. The constructor
 * maps eighteen slots, passes nine of them to RecyclerScanBindingBase, clears the root tag,
 * registers the root and marks the binding dirty. No variables or observed fields exist, and
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.soltavex.cleaner.sagitta.R;

public final class FileCategoryBinding extends RecyclerScanBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Values 1 to 17 are slots in the mapped array; the highest, 17, is why mapBindings is
        // given 18.
        viewIdMap.put(R.id.fit, 1);
        viewIdMap.put(R.id.tv_back, 2);
        viewIdMap.put(R.id.tv_cancel, 3);
        viewIdMap.put(R.id.rg_title_bar, 4);
        // Slots 1, 5, 6, 7, 11, 14, 16 and 17 are mapped but not handed to the base class, so they
        // get no field here.
        viewIdMap.put(R.id.tv_large_files, 5);
        viewIdMap.put(R.id.tv_duplicate_files, 6);
        viewIdMap.put(R.id.tv_audio_files, 7);
        viewIdMap.put(R.id.recycler_view, 8);
        viewIdMap.put(R.id.tv_operate_hint, 9);
        viewIdMap.put(R.id.tv_selected_size, 10);
        viewIdMap.put(R.id.line, 11);
        viewIdMap.put(R.id.action_but, 12);
        viewIdMap.put(R.id.wait_layout, 13);
        viewIdMap.put(R.id.wait_status_bar, 14);
        viewIdMap.put(R.id.lot_wait_animation, 15);
        viewIdMap.put(R.id.wait_icon, 16);
        viewIdMap.put(R.id.tv_des, 17);
    }

    public FileCategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private FileCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments go in base-class order, not slot order: action button 12, Lottie 15, list 8,
        // radio group 4, back 2, cancel 3, hint 9, selected size 10, wait layout 13.
        super(bindingComponent, root, (TextView) bindings[12], (LottieAnimationView) bindings[15],
                (RecyclerView) bindings[8], (RadioGroup) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[10],
                (ConstraintLayout) bindings[13]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all dirty bits, replacing them with the single
        // bit 1.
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
