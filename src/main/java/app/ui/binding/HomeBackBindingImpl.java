/*
 * Concrete data binding for the home-back layout: it maps six views by index and passes the banner
 * frame, app icon and back text up to FrameIconTextBinding. With no bound variables, the dirty
 * flags only track whether a rebind is pending; invalidateAll sets them and requests a rebind, and
 * executeBindings clears them.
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

public final class HomeBackBindingImpl extends FrameIconTextBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root layout, which needs no
        // id entry.
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.fit, 1);
        ids.put(R.id.tv_back, 2);
        ids.put(R.id.lottie, 3);
        ids.put(R.id.iv_app_icon, 4);
        ids.put(R.id.ad_banner, 5);
    }

    public HomeBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-slot array using sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[5],
                (ImageView) bindings[4],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        FrameLayout fitLayout = (FrameLayout) bindings[1];
        LottieAnimationView lottieView = (LottieAnimationView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flag just ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted while storing none.
        return true;
    }
}
