/*
 * Finds four views by id in one pass and passes the img_back ImageView and the
 * rcv_notification_settings RecyclerView to ImageListBinding. No variables are bound, so its
 * rebind cycle only sets one pending bit in invalidateAll and clears it in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;

public final class NotificationSettingsBinding extends ImageListBinding {
    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public NotificationSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, and 1 to 4 follow viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private NotificationSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] children) {
        // Slot 2 is img_back and slot 4 is rcv_notification_settings; cl_title and
        // tv_notification_des are found but not kept.
        super(bindingComponent, root, (ImageView) children[2], (RecyclerView) children[4]);
        // Starts with all bits set; invalidateAll below resets the flags to 1 and requests the
        // first rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) children[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_title, 1);
        viewIdMap.put(R.id.img_back, 2);
        viewIdMap.put(R.id.tv_notification_des, 3);
        viewIdMap.put(R.id.rcv_notification_settings, 4);
    }

    /**
     * The class keeps no variable fields, so the value is dropped and every id reports as
     * accepted.
     */
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
}
