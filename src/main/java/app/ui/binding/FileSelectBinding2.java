/*
 * Holds the views of a file-selection screen as final references: a confirm swipe button, a
 * container layout, a list and two text views. The constructor only stores what a subclass passes
 * in, matched by parameter position, and reports no observed local fields to ViewDataBinding.
 * Which layout view lands in each field is decided entirely by the subclass that calls it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvotro.hercules.widget.ConfirmSwipeButton;

public abstract class FileSelectBinding2 extends ViewDataBinding {

    @NonNull
    public final ConfirmSwipeButton confirmButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    public FileSelectBinding2(
            Object _bindingComponent,
            View _root,
            ConfirmSwipeButton confirmButton,
            LinearLayout container,
            RecyclerView recyclerView,
            TextView titleText,
            TextView descriptionText
    ) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
