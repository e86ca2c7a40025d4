/*
 * Declares the views of a tabbed list screen: a tab strip, a list, an icon, a confirm swipe
 * button, two side layouts and three text views, plus one bindable checked flag. The constructor
 * only stores the views a subclass resolves and reports no observed local fields, so the flag
 * reaches the views only through a subclass's setChecked. getChecked returns the last stored
 * value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talvotro.hercules.widget.ConfirmSwipeButton;

public abstract class TabListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConfirmSwipeButton actionButton;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    @Bindable
    protected boolean mChecked;
    public abstract void setChecked(boolean checked);

    public boolean getChecked() {
        return mChecked;
    }

    public TabListBinding(
            Object _bindingComponent,
            View _root,
            ImageView iconImage,
            ConfirmSwipeButton actionButton,
            LinearLayout leftLayout,
            LinearLayout rightLayout,
            RecyclerView recyclerView,
            TabLayout tabLayout,
            TextView primaryText,
            TextView secondaryText,
            TextView tertiaryText) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
