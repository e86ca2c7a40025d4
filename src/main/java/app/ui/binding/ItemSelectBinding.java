/*
 * Declares the views of a selectable file list screen, plus one bindable flag, checked. Subclasses
 * resolve the views and pass them to the constructor, which only stores them. Subclasses also
 * implement setChecked to record the flag and schedule a view update, and getChecked returns the
 * stored value. Because no observed local fields are reported, the flag reaches the views only
 * through setChecked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvotro.hercules.widget.ConfirmSwipeButton;

public abstract class ItemSelectBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConfirmSwipeButton actionButton;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    /** Shown in place of the list once the pending deletion has emptied it. */
    @NonNull
    public final View layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView fileCountText;

    @NonNull
    public final TextView fileSizeText;

    @Bindable
    protected boolean mChecked;
    public abstract void setChecked(boolean checked);

    public boolean getChecked() {
        return mChecked;
    }

    public ItemSelectBinding(
            Object _bindingComponent,
            View _root,
            TextView titleText,
            ImageView iconImage,
            ConfirmSwipeButton actionButton,
            LinearLayout bottomLayout,
            View layoutEmpty,
            ConstraintLayout topLayout,
            RecyclerView recyclerView,
            TextView deleteText,
            TextView fileCountText,
            TextView fileSizeText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.layoutEmpty = layoutEmpty;
        this.topLayout = topLayout;
        this.recyclerView = recyclerView;
        this.deleteText = deleteText;
        this.fileCountText = fileCountText;
        this.fileSizeText = fileSizeText;
    }
}
