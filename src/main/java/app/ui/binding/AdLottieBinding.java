/*
 * Binds a screen layout containing a back label, an animation view and an ad container. Two of
 * those views go to the base binding's fields. The layout declares no variables or expressions, so
 * a rebind only clears a dirty flag. The constructor maps the view tree once, registers the
 * binding on the root and schedules a first pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltavex.cleaner.sagitta.R;

public final class AdLottieBinding extends HomeBackBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so these
        // four ids need an array of five.
        sViewsWithIds.put(R.id.fit, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.lottie, 3);
        sViewsWithIds.put(R.id.ad_banner, 4);
    }
    /**
     * It starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public AdLottieBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus ids 1 to 4. An id index of 5 or more would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AdLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Views the base binding keeps no field for; the casts still check their types
        android.widget.FrameLayout fitLayout = (android.widget.FrameLayout) bindings[1];
        com.airbnb.lottie.LottieAnimationView lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // This stores the binding on the root view so the binding can later be looked up from that
        // view. The root's old tag is cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every method reads or writes the flag under this same lock, so a set here and a clear in
        // executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This is called outside the lock and schedules executeBindings rather than running it
        // inline.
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
        // The layout has no variables, so any id is reported as accepted and the value is dropped.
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
            // Nothing is bound from expressions, so executing only marks the binding clean and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
