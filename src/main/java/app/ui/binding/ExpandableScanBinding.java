/*
 * Abstract data binding for one result layout, exposing an ExpandableListView and four TextViews
 * as final fields assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableScanBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    @NonNull
    public final ExpandableListView listView;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters come as list, title, size, path, time, which is not the order the fields are
     * declared in, so match arguments by name.
     */
    public ExpandableScanBinding(Object bindingComponent, View view, ExpandableListView listView, TextView titleText, TextView sizeText, TextView pathText, TextView timeText) {
        super(bindingComponent, view, 0);
        this.listView = listView;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.pathText = pathText;
        this.timeText = timeText;
    }

    @NonNull
    public static ExpandableScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding registered for this layout, cast to this
        // type; with attachToRoot false, root only lends layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.fragment_smart_clean_facebook_clean_result, root, attachToRoot);
    }
}
