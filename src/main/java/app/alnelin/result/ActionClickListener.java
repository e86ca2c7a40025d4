/*
 * Routes clicks by kind, either to a depth clean on the result activity for the action's function
 * or to the dialog's static handler with the clicked view.
 */
package app.alnelin.result;

import android.view.View;

import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.simplemobiletools.commons.dialogs.ExportBlockedNumbersDialog;

import app.cleaner.actions.Action;

// kind 0: target is the result activity and payload its action; otherwise target is the dialog and payload the clicked view.
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch(kind) {
            case 0: {
                Action info1 = (Action) this.payload;
                ((AlneLinResultActivityV2) target).onCleanClick(info1.getFunction(), "depth_clean", false);
                return;
            }
            default:
                // Every kind other than 0, negative values included, reaches this branch.
                ExportBlockedNumbersDialog.do_((ExportBlockedNumbersDialog) target, (View) payload);
        }
    }

    public ActionClickListener(Object target,
                                       Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
