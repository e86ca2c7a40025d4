/*
 * Holds an icon, a subtitle and a title view for a result header layout. Its inflate method builds
 * whichever binding the data-binding registry maps to that layout. The super call's 0 means no
 * fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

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

    public IconTitleBinding(Object _bindingComponent, View _root
        , ImageView iconView
        , TextView subtitleView
        , TextView titleView
        ) {
        // Zero locally observed fields, so no change listeners are registered.
        super(_bindingComponent, _root, 0
        );
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static IconTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return is inferred as IconTitleBinding, so the binding registered for this
        // layout must be a subclass, or the call site throws ClassCastException. When attachToRoot
        // is true, the inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_header, root, attachToRoot);
    }
}
