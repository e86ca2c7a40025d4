/*
 * Finds the screen's views in one pass and binds a single boolean variable, mSelected, to the
 * drawable of iconCheck. setSelected or setVariable sets dirty bit 1, invalidateAll sets bit 2,
 * and executeBindings takes and clears the flags under a lock and, when either bit is set, loads
 * one of two drawables for the current value.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.files.ui.FileViewPager;

public final class FileSelectBinding extends FileSelectBaseBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdMap;

    public FileSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 is iconCheck, which has no entry in viewIdMap and is
        // found by its binding tag instead, and 2 to 12 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private FileSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] children) {
        super(bindingComponent, root, (ImageView) children[4], (ImageView) children[1],
                (LinearLayout) children[6], (LinearLayout) children[12], (TextView) children[8],
                (TextView) children[11], (TextView) children[5], (FileViewPager) children[9]);
        this.mDirtyFlags = -1;
        // Clears the binding tags on iconCheck and the root once their slots are filled.
        iconCheck.setTag(null);
        ((ConstraintLayout) children[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fit, 2);
        viewIdMap.put(R.id.layout_title, 3);
        viewIdMap.put(R.id.iv_back, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.ll_delete, 6);
        viewIdMap.put(R.id.iv_wechatclean, 7);
        viewIdMap.put(R.id.select_title, 8);
        viewIdMap.put(R.id.viewPager, 9);
        viewIdMap.put(R.id.layout_bottom, 10);
        viewIdMap.put(R.id.tv_had_choose, 11);
        viewIdMap.put(R.id.ll_select_all, 12);
    }

    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; a null value fails on unboxing with
        // NullPointerException.
        if (1 == variableId) {
            setSelected((boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        Drawable iconCheckAndroidDrawableIcChooseChosenIconCheckAndroidDrawableIcChooseDefaultWhite = null;
        // Mask 3 covers bit 1 (mSelected set) and bit 2 (invalidateAll); for example, flags 1 or 2
        // both reload the drawable, while flags 0 skip it.
        long tmp4 = (dirtyFlags) & 3;
        long tmp = tmp4;
        if (tmp != 0) {
            if (tmp != 0) {
                if (selected) {
                    // Bits 8 and 4 go into the local copy only and lie outside mask 3, so they do
                    // not change the test below.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            int tmp2 = 0;
            if (selected) {
                tmp2 = R.drawable.ic_choose_chosen;
            } else {
                tmp2 = R.drawable.ic_choose_default_white;
            }
            // mSelected true gives ic_choose_chosen and false gives ic_choose_default_white, both
            // resolved through the view's own context.
            iconCheckAndroidDrawableIcChooseChosenIconCheckAndroidDrawableIcChooseDefaultWhite = AppCompatResources
                    .getDrawable(iconCheck.getContext(), tmp2);
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(iconCheck,
                    iconCheckAndroidDrawableIcChooseChosenIconCheckAndroidDrawableIcChooseDefaultWhite);
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the next executeBindings to apply the drawable even when mSelected has
            // not been set since the last pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(boolean Selected) {
        // Stores the value first, then flags bit 1, so the rebind requested below reads the new
        // value.
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
