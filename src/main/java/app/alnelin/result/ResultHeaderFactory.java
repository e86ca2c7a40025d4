/*
 * Builds the result screen's header from an action by inflating an icon-and-title layout without a
 * parent, filling in the summary as title and the label as subtitle, and showing the completion
 * icon.
 */
package app.alnelin.result;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.result.AlneLinResultActivityV2;

import app.cleaner.actions.Action;
import app.ui.binding.IconTitleBinding;

public class ResultHeaderFactory {
    public View createView(@NonNull AlneLinResultActivityV2 act, Action info) {
        IconTitleBinding header = IconTitleBinding.inflate(act.getLayoutInflater(), null, false);
        // TextUtils.isEmpty treats null as empty, so a missing label or summary keeps the layout's
        // default text.
        if (!TextUtils.isEmpty(info.getLabel())) header.subtitleView.setText(info.getLabel());
        if (!TextUtils.isEmpty(info.getSummary())) header.titleView.setText(info.getSummary());
        header.iconView.setImageResource(R.drawable.smart_clean_icon_complete);
        return header.getRoot();
    }
}
