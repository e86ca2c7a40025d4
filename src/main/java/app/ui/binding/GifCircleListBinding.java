/*
 * Holds the views of a screen with a GIF image, a container, a list and two text views, and
 * inflates that screen's layout. inflate goes through DataBindingUtil, which builds the concrete
 * binding for the layout and returns it typed as this class. The constructor only stores the five
 * views a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifCircleListBinding extends ViewDataBinding {

    /**
     * Zero observed local fields, the same count the constructor passes to ViewDataBinding.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final GifImageView gifImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public GifCircleListBinding(
            Object bindingComponent,
            View root,
            GifImageView gifImage,
            LinearLayout container,
            RecyclerView recyclerView,
            TextView titleText,
            TextView descriptionText) {
        super(bindingComponent, root, 0);
        this.gifImage = gifImage;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static GifCircleListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The null parent and false attach flag mean the inflated root joins no view group, so the
        // caller must add getRoot() itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_file_manager, null, false);
    }
}
