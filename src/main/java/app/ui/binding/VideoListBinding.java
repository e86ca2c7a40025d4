/*
 * Finds the screen's views in one pass and binds one boolean variable, mChecked, to the drawable
 * of iconImage. setChecked, or setVariable with id 2, sets dirty bit 1 and invalidateAll sets bit
 * 2. executeBindings takes and clears the flags under a lock, then loads a chosen or default
 * drawable when either bit is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.widget.ConfirmSwipeButton;

public final class VideoListBinding extends TabListBinding {
    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public VideoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the root, 1 is iconImage, which has no entry in viewIdMap and is
        // found by its binding tag instead, and 2 to 14 follow viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private VideoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] children) {
        // Nine views go to TabListBinding; slots 2, 5, 7, 8 and 13 are found but not kept.
        super(bindingComponent, root, (ImageView) children[1], (ConfirmSwipeButton) children[12],
                (LinearLayout) children[3], (LinearLayout) children[10], (RecyclerView) children[11],
                (TabLayout) children[6], (TextView) children[14], (TextView) children[9], (TextView) children[4]);
        this.mDirtyFlags = -1;
        // The binding tags on iconImage and the root are cleared once their slots are captured.
        iconImage.setTag(null);
        ((ConstraintLayout) children[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fit, 2);
        viewIdMap.put(R.id.layout_title, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.gradientStrokeConstraintLayout, 5);
        viewIdMap.put(R.id.tab_layout, 6);
        viewIdMap.put(R.id.view_top_line, 7);
        viewIdMap.put(R.id.video_title, 8);
        viewIdMap.put(R.id.tv_file_video_count, 9);
        viewIdMap.put(R.id.ll_select_all, 10);
        viewIdMap.put(R.id.recyclerView, 11);
        viewIdMap.put(R.id.layout_bottom, 12);
        viewIdMap.put(R.id.tv_delete, 13);
        viewIdMap.put(R.id.tv_file_size, 14);
    }

    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 2 is accepted here, unlike id 1 in FileSelectBinding; a null value fails on
        // unboxing with NullPointerException.
        if (2 == variableId) {
            setChecked((boolean) value);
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
        boolean checked = mChecked;
        Drawable iconCheckAndroidDrawableIcChooseChosenIconCheckAndroidDrawableIcChooseDefaultWhite = null;
        // Mask 3 joins bit 1 (mChecked set) and bit 2 (invalidateAll); for example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the drawable is loaded.
        long tmp81 = (dirtyFlags) & 3;
        long tmp = tmp81;
        if (tmp != 0) {
            if (tmp != 0) {
                if (checked) {
                    // These bits land in the local copy only and fall outside mask 3, so the test
                    // below is unaffected.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            int tmp2 = 0;
            if (checked) {
                tmp2 = R.drawable.ic_choose_chosen;
            } else {
                tmp2 = R.drawable.ic_choose_default_white;
            }
            // mChecked true picks ic_choose_chosen and false picks ic_choose_default_white, both
            // resolved with iconImage's context.
            iconCheckAndroidDrawableIcChooseChosenIconCheckAndroidDrawableIcChooseDefaultWhite = AppCompatResources
                    .getDrawable(iconImage.getContext(), tmp2);
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(iconImage,
                    iconCheckAndroidDrawableIcChooseChosenIconCheckAndroidDrawableIcChooseDefaultWhite);
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next executeBindings apply the drawable for the current mChecked
            // even without a setChecked call.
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
    public void setChecked(boolean Checked) {
        // Stores the value before flagging bit 1, so the rebind requested below reads it.
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 2 matches the variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
