/*
 * Binds a confirm dialog with an icon, title, description, shimmer-wrapped confirm text and cancel
 * text under a ConstraintLayout root. The constructor maps the views into an eight-slot array,
 * clears the root tag, registers the binding on the root and calls invalidateAll. With no
 * variables or observed fields, each rebind only clears the dirty flag.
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

public final class IconConfirmDialogBinding extends AbstractDataBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Seven ids take slots 1 to 7; slot 0 is the root, hence the 8 passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_ll, 1);
        viewIds.put(R.id.iv_icon, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_des, 4);
        viewIds.put(R.id.sl_confirm, 5);
        viewIds.put(R.id.tv_confirm, 6);
        viewIds.put(R.id.tv_cancel, 7);
    }

    public IconConfirmDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view);

        this.dirtyFlags = -1L;

        // This runs after the super call, walking the tree under view and filling slots according
        // to viewIds.
        Object[] objectArray = mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, viewIds);

        ((ConstraintLayout) objectArray[0]).setTag(null);

        ImageView imageView = (ImageView) objectArray[2];
        ShimmerLayout shimmerLayout = (ShimmerLayout) objectArray[5];
        LinearLayout linearLayout = (LinearLayout) objectArray[1];
        TextView textView = (TextView) objectArray[7];
        TextView textView2 = (TextView) objectArray[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objectArray[4];
        TextView textView3 = (TextView) objectArray[3];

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
            // The check runs under the same lock as invalidateAll and executeBindings, so it reads
            // a flag they have finished writing.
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
        // With no observed local fields, no id matches, and false tells the framework not to
        // rebind.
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
