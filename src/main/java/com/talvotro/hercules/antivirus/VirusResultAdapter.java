/*
 * Shows VirusBean entries in a RecyclerView, one row per entry, each with a formatted not-safe
 * title and the app's icon. onCreateViewHolder inflates the row layout and builds an
 * AlneLinItemBinding by hand, failing fast if a required child view is absent. onBindViewHolder
 * then fills that binding from the bean at the given position. The row count is the size of the
 * public items list, which callers fill.
 */
package com.talvotro.hercules.antivirus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltavex.cleaner.sagitta.R;

import java.util.ArrayList;

import app.ui.binding.AlneLinItemBinding;
import checks.Preconditions;

public final class VirusResultAdapter extends RecyclerView.Adapter {
    /**
     * Callers change this list directly; the adapter reads it for both the count and binding, so
     * every bound position must lie below its size.
     */
    public final ArrayList<VirusBean> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VirusResultViewHolder holder = (VirusResultViewHolder) viewHolder;
        Object object = items.get(position);
        VirusBean virusBean = (VirusBean) object;
        ViewBinding viewBinding = holder.binding;
        // Bindings built here are always AlneLinItemBinding; any other binding leaves the row
        // unbound.
        if (viewBinding instanceof AlneLinItemBinding) {
            AlneLinItemBinding binder = (AlneLinItemBinding) viewBinding;
            Context context = binder.rootLayout.getContext();
            TextView titleText = binder.titleText;
            // The bean's appName is passed as the format argument of the app_is_not_safe string
            // resource.
            String string = context.getString(R.string.app_is_not_safe, virusBean.appName);
            titleText.setText(string);
            Context context1 = ((AlneLinItemBinding) holder.binding).rootLayout.getContext();
            // Each bind looks up the icon again from the bean's packageName, using the context of
            // the row's root layout.
            Drawable drawable = Preconditions.getAppIcon(context1, virusBean.packageName);
            binder.appIcon.setImageDrawable(drawable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_virus_scan_result, parent, false);
        // i holds the ID being checked, so after a failed lookup it names the first missing view:
        // if app_icon is found but virus_description is not, the message reports
        // virus_description.
        int i = R.id.app_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.virus_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                AlneLinItemBinding viewBinding =
                        new AlneLinItemBinding((ConstraintLayout) view, imageView, textView);
                return new VirusResultViewHolder(viewBinding);
            }
        }
        String missingId = view.getResources().getResourceName(i);
        // Throwing here stops a row from being built with a missing child view, and the message
        // carries the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class VirusResultViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public VirusResultViewHolder(ViewBinding viewBinding) {
            // The cast requires a AlneLinItemBinding; any other binding throws
            // ClassCastException.
            super(((AlneLinItemBinding) viewBinding).rootLayout);
            this.binding = viewBinding;
        }
    }
}
