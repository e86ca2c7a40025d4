/*
 * Abstract data-binding base for a layout with a frame container and a title text, exposing both
 * views as fields to subclasses and adapters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBackBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleText;

    public HomeBackBinding(Object obj, View view, FrameLayout frameLayout2, TextView textView) {
        // Declares zero observable local fields to ViewDataBinding.
        super(obj, view, 0);
        this.frameLayout = frameLayout2;
        this.titleText = textView;
    }
}
