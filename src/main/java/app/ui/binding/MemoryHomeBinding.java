/*
 * Binds a layout under a FrameLayout root holding a MotionLayout header with a Lottie animation
 * view, several text views, a shimmer-wrapped button, two LinearLayout rows and a RecyclerView.
 * The public constructor maps all views into a 21-slot array and forwards it to a private
 * constructor. That constructor passes fifteen typed views to the superclass, clears the root tag,
 * registers the binding and requests a rebind. The binding holds no variables, so executeBindings
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout;

public final class MemoryHomeBinding extends ScanPageBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Twenty ids fill slots 1 to 20, and the root takes slot 0, giving the array size 21
        // passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout, 1);
        viewIds.put(R.id.bg_header_view, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.setting_icon, 4);
        viewIds.put(R.id.la_anim_view, 5);
        viewIds.put(R.id.cl_used_memory, 6);
        viewIds.put(R.id.tv_used_memory, 7);
        viewIds.put(R.id.tv_used_memory_unit, 8);
        viewIds.put(R.id.tv_used_memory_hint, 9);
        viewIds.put(R.id.tv_total_memory, 10);
        viewIds.put(R.id.but_action, 11);
        viewIds.put(R.id.ll_function_list, 12);
        viewIds.put(R.id.ll_storage, 13);
        viewIds.put(R.id.tv_storage, 14);
        viewIds.put(R.id.ll_battery, 15);
        viewIds.put(R.id.tv_battery, 16);
        viewIds.put(R.id.tv_state_but, 17);
        viewIds.put(R.id.line_header_bottom, 18);
        viewIds.put(R.id.tv_tools_box, 19);
        viewIds.put(R.id.recycler_view, 20);
    }

    public MemoryHomeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 21, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private MemoryHomeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objectArray) {
        // Views go in superclass parameter order, not slot order; for example, the first argument
        // is slot 2 and the second is slot 11, the shimmer layout.
        super(dataBindingComponent, view, (View) objectArray[2], (ShimmerLayout) objectArray[11],
                (MotionLayout) objectArray[1], (LottieAnimationView) objectArray[5], (LinearLayout) objectArray[15],
                (LinearLayout) objectArray[13], (RecyclerView) objectArray[20], (ImageView) objectArray[4],
                (TextView) objectArray[16], (TextView) objectArray[17], (TextView) objectArray[14],
                (TextView) objectArray[3], (TextView) objectArray[10], (TextView) objectArray[7],
                (TextView) objectArray[8]);

        // All bits are set during construction; invalidateAll at the end narrows this to 0x1, so
        // hasPendingBindings stays true until the first executeBindings.
        this.dirtyFlags = -1L;

        // Slots 6, 18, 12, 19 and 9 are not passed to the superclass; these casts still check
        // their types and throw ClassCastException if the layout changes them.
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArray[6];
        View view3 = (View) objectArray[18];
        LinearLayout linearLayout2 = (LinearLayout) objectArray[12];
        TextView textView5 = (TextView) objectArray[19];
        TextView textView8 = (TextView) objectArray[9];

        ((FrameLayout) objectArray[0]).setTag(null);

        this.setRootTag(view);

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

    /**
     * Only the flag is cleared and no view is written, because the binding holds no variables to
     * apply.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
