/*
 * Plain view binding for a layout with a ConstraintLayout root, three TextViews, a VirusEmptyView
 * and a RecyclerView, all stored as final fields; getRoot returns the root layout, and nothing is
 * observed or rebound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvotro.hercules.antivirus.VirusEmptyView;

public final class VirusScanBinding implements ViewBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final VirusEmptyView empty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The constructor only stores the six views it is given; finding them in the inflated tree is
     * left to the caller, and nothing here checks them for null.
     */
    public VirusScanBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull VirusEmptyView empty, @NonNull TextView countText, @NonNull TextView sizeText, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.empty = empty;
        this.countText = countText;
        this.sizeText = sizeText;
        this.recyclerView = recyclerView;
    }
}
