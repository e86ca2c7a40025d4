/*
 * Replaces the default result header with a list of the action's virus entries when the action is
 * an antivirus action. Every other action, and an antivirus action with no entries, gets the base
 * icon-and-title header instead.
 */
package app.alnelin.result;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvotro.hercules.antivirus.VirusBean;
import com.talvotro.hercules.antivirus.VirusResultHeaderAdapter;
import com.talvotro.hercules.result.AlneLinResultActivityV2;

import app.cleaner.actions.Action;
import app.cleaner.actions.AntivirusAction;
import app.ui.binding.VirusHeaderBinding;

public final class ResultListHeaderFactory extends ResultHeaderFactory {
    // Lists the antivirus items when there are any; otherwise falls back to the default header.
    @Override
    public final View createView(@NonNull AlneLinResultActivityV2 act, Action info) {
        if (info instanceof AntivirusAction) {
            var items = ((AntivirusAction) info).items;
            // Without this check, an empty list would produce a header with nothing in it rather
            // than the fallback.
            if (!items.isEmpty()) {
                var binding = VirusHeaderBinding.inflate(act.getLayoutInflater(), null);
                // A fresh adapter per call keeps headers built for different actions from sharing
                // adapter state.
                BaseQuickAdapter<VirusBean, BaseViewHolder> adapter = new VirusResultHeaderAdapter();
                adapter.setList(items);
                binding.recyclerView.setAdapter(adapter);
                return binding.getRoot();
            }
        }
        return super.createView(act, info);
    }
}
