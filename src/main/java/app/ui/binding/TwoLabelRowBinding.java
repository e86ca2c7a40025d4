/*
 * View binding holding a LinearLayout root and two text views; callers create the views themselves
 * and pass them to the constructor, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoLabelRowBinding implements ViewBinding {

    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * No checks are made, so all three arguments are stored exactly as given.
     */
    public TwoLabelRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView leftText, @NonNull TextView rightText) {
        this.rootLayout = rootLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

}
