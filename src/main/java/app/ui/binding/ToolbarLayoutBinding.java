/*
 * ViewBinding holder for a ConstraintLayout root with two FrameLayout containers and a Toolbar; it
 * stores the references and exposes the root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {


    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adBanner;

    @NonNull
    public final FrameLayout rightContainer;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull FrameLayout adBanner,
                                 @NonNull FrameLayout rightContainer,
                                 @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.rightContainer = rightContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout given as the first constructor argument.
        return rootView;
    }
}
