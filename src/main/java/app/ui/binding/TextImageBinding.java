/*
 * Holds a title, a subtitle and an icon view for a deep-clean result layout. Its inflate method
 * builds the binding that the data-binding registry maps to that layout. The super call's 0 means
 * no fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Views arrive as title, subtitle, icon, and subclasses must pass them in that order.
     */
    public TextImageBinding(Object _bindingComponent, View _root
        , TextView titleView
        , TextView subtitleView
        , ImageView iconView
        ) {
        super(_bindingComponent, _root, 0
        );
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    @NonNull
    public static TextImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred as TextImageBinding, so the binding registered for this
        // layout must extend it, or the call site throws ClassCastException. When attachToRoot is
        // true, the view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_deep, root, attachToRoot);
    }
}
