/*
 * Plain view binding for a layout whose root is a RecyclerView. The static inflate builds it, and
 * both fields refer to that same RecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltavex.cleaner.sagitta.R;

import java.util.Objects;

public final class VirusHeaderBinding implements ViewBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public VirusHeaderBinding(@NonNull androidx.recyclerview.widget.RecyclerView rootView,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static VirusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent supplies layout params, but the view is not attached, so the caller must add it.
        View root = inflater.inflate(R.layout.smart_clean_view_virus_header, parent, false);
        // Throws NullPointerException with the message rootView if inflation yields null.
        Objects.requireNonNull(root, "rootView");
        // The cast assumes the layout's root element is a RecyclerView. Any other root throws
        // ClassCastException.
        RecyclerView view = (RecyclerView) root;
        // The same view is passed as both root and recyclerView.
        return new VirusHeaderBinding(view, view);
    }

}
