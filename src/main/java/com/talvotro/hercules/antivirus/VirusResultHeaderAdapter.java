/*
 * Shows the apps from the scan result as header rows: each row binds a VirusBean's name and
 * installed icon, and the divider is hidden on the last row. Taps on the uninstall view go to a
 * listener built around this adapter.
 */
package com.talvotro.hercules.antivirus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingQuickAdapter;
import app.ui.binding.IconTextBaseBinding2;

import com.soltavex.cleaner.sagitta.R;

import kotlin.collections.CollectionsKt;

import checks.Preconditions;

public final class VirusResultHeaderAdapter extends BindingQuickAdapter {
    public VirusResultHeaderAdapter() {
        super(R.layout.adapter_virus_result_header);
        // Registers tv_uninstall so that child clicks on it reach the listener set on the next
        // line.
        addChildClickViewIds(R.id.tv_uninstall);
        setOnItemChildClickListener(new androidx.activity.result.UninstallClickListener(this));
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Object item) {
        var binding2 = (IconTextBaseBinding2) binding;
        VirusBean item2 = (VirusBean) item;
        Preconditions.checkNotNullParameter(item2, "item");
        Context context = binding2.getRoot().getContext();
        binding2.textView.setText(item2.appName);
        Preconditions.checkNotNullExpressionValue(context, "context");
        Drawable drawable = Preconditions.getAppIcon(context, item2.packageName);
        binding2.iconView.setImageDrawable(drawable);
        // The divider line is hidden below the last item
        if (Preconditions.areEqual(CollectionsKt.lastOrNull(getData()), item2)) {
            View view = binding2.extraView;
            Preconditions.checkNotNullExpressionValue(view, "binding.lines");
            // 4 is View.INVISIBLE, which hides the line but keeps its space in the layout.
            view.setVisibility(4);
        } else {
            View view = binding2.extraView;
            Preconditions.checkNotNullExpressionValue(view, "binding.lines");
            view.setVisibility(View.VISIBLE);
        }
    }
}
