/*
 * Binds a layout with a FrameLayout root containing a back bar with text, a RecyclerView and a
 * waiting panel with a Lottie animation view, an icon and a description. The public constructor
 * maps the views into a ten-slot array and hands it to a private constructor. That constructor
 * passes four views to the superclass, clears the root tag, registers the binding and requests a
 * rebind. With no variables or observed fields, executeBindings only resets the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.soltavex.cleaner.sagitta.R;

public final class WaitPageBinding extends LottieListBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Nine ids take slots 1 to 9 and the root takes slot 0, so mapBindings gets size 10.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.state_bar, 1);
        viewIds.put(R.id.back_layout, 2);
        viewIds.put(R.id.tv_back, 3);
        viewIds.put(R.id.recycler_view, 4);
        viewIds.put(R.id.wait_layout, 5);
        viewIds.put(R.id.wait_status_bar, 6);
        viewIds.put(R.id.lot_wait_animation, 7);
        viewIds.put(R.id.wait_icon, 8);
        viewIds.put(R.id.tv_des, 9);
    }

    public WaitPageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private WaitPageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objectArray) {
        // Superclass order is the animation view (slot 7), the list (slot 4), the back text (slot
        // 3), then the wait panel (slot 5).
        super(dataBindingComponent, view, (LottieAnimationView) objectArray[7], (RecyclerView) objectArray[4],
                (TextView) objectArray[3], (ConstraintLayout) objectArray[5]);

        this.dirtyFlags = -1L;

        // Casts for slots 2, 1, 9, 8 and 6 check their view types and throw ClassCastException if
        // the layout differs.
        FrameLayout frameLayout = (FrameLayout) objectArray[2];
        FrameLayout frameLayout2 = (FrameLayout) objectArray[1];
        TextView textView2 = (TextView) objectArray[9];
        ImageView imageView = (ImageView) objectArray[8];
        FrameLayout frameLayout3 = (FrameLayout) objectArray[6];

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
            // Any nonzero value means a rebind is still pending, including the -1 set before
            // invalidateAll runs.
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
