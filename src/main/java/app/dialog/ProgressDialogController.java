/*
 * Creates an AlertDialog at construction and sets an inflated progress layout as its content view.
 * makeFullScreen then resizes that dialog's window to fill the screen. The activity is held only
 * weakly and is read during construction, so the caller must pass a live activity.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.soltavex.cleaner.sagitta.R;

import java.lang.ref.WeakReference;

import app.ui.binding.EmptyBindingBase;

public final class ProgressDialogController {
    public EmptyBindingBase binding;
    public AlertDialog dialog;
    public WeakReference<Activity> activityRef;

    public ProgressDialogController(Activity activity) {
        // The constructor dereferences the weak reference right away while the caller still holds
        // the activity, so get() returns it on the next lines.
        this.activityRef = new WeakReference<>(activity);
        this.dialog = new AlertDialog.Builder(this.activityRef.get()).create();
        // The layout is inflated with a null parent and attachToParent set to false, so its root
        // is free to be handed to the dialog through setView.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.activityRef.get()), R.layout.smart_clean_dialog_progress, null, false);
        AlertDialog alertDialog = this.dialog;
        EmptyBindingBase emptyBindingBase = this.binding;
        alertDialog.setView(emptyBindingBase.getRoot());
    }

    public final void makeFullScreen() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog dialog = this.dialog;
        Window window = dialog.getWindow();
        // The current attributes are copied first, so only width and height change and the other
        // window settings are kept.
        layoutParams.copyFrom(window.getAttributes());
        // -1 is MATCH_PARENT, so both dimensions fill the available screen.
        layoutParams.width = -1;
        layoutParams.height = -1;
        Dialog dialog2 = this.dialog;
        Window window2 = dialog2.getWindow();
        window2.setAttributes(layoutParams);
        Dialog dialog3 = this.dialog;
        Window window3 = dialog3.getWindow();
        // Zero decor padding removes the default inset, so the content reaches the window edges.
        window3.getDecorView().setPadding(0, 0, 0, 0);
        Dialog dialog4 = this.dialog;
        Window window4 = dialog4.getWindow();
        // A ColorDrawable with no color set is transparent, which replaces the default dialog
        // frame.
        window4.setBackgroundDrawable(new ColorDrawable());
    }
}
