/*
 * View binding for a layout whose root is a LinearLayout, exposing only that root; inflate builds
 * the view and wraps it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

    @NonNull
    public static LinearRootBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout parameters; the view is
        // then added by hand, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(com.soltavex.cleaner.sagitta.R.layout.smart_clean_layout_battery_opt_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
        return new LinearRootBinding((LinearLayout) root);
    }
}
