/*
 * Binds a confirm dialog whose ConstraintLayout root holds a title row, icon, title, description,
 * cancel text and a shimmer-wrapped confirm text. The constructor runs the superclass, maps the
 * tagged views into a nine-slot array, clears the root tag, registers itself on the root and marks
 * itself dirty, in that order. The binding keeps no variables, so each rebind pass only resets the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout;

public final class ConfirmDialogBinding2 extends AbstractDataBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so eight
        // ids plus the root give the size 9 used below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_ll, 1);
        viewIds.put(R.id.ll_title, 2);
        viewIds.put(R.id.iv_icon, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.tv_des, 5);
        viewIds.put(R.id.tv_cancel, 6);
        viewIds.put(R.id.sl_confirm, 7);
        viewIds.put(R.id.tv_confirm, 8);
    }

    public ConfirmDialogBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);

        // All bits are set until invalidateAll, at the end of the constructor, narrows the value
        // to 0x1.
        this.dirtyFlags = -1L;

        Object[] objectArray = mapBindings(dataBindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, viewIds);

        ((ConstraintLayout) objectArray[0]).setTag(null);

        // Each cast checks the type of its slot; a layout whose view changes type throws
        // ClassCastException here.
        ImageView imageView = (ImageView) objectArray[3];
        LinearLayout linearLayout = (LinearLayout) objectArray[2];
        ShimmerLayout shimmerLayout = (ShimmerLayout) objectArray[7];
        LinearLayout linearLayout2 = (LinearLayout) objectArray[1];
        TextView textView = (TextView) objectArray[6];
        TextView textView2 = (TextView) objectArray[8];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objectArray[5];
        TextView textView3 = (TextView) objectArray[4];

        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this class sets; requestRebind then schedules
            // executeBindings, which clears it.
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
