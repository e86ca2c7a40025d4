package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose only view is its root LinearLayout, returned by getRoot.
 */
public final class LinearRootBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public LinearRootBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

}
