/*
 * Dialog click action that starts the given intent from the given activity so that a result is
 * returned to it.
 */
package app.connection;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentClickListener extends SafeDialogClickListener {

  public final Intent intent;
  public final Activity activity;
  public final int requestCode;

  public ActivityIntentClickListener(Intent intent, Activity activity) {
    super();
    this.intent = intent;
    this.activity = activity;
    this.requestCode = 2;
  }


  @Override
  public final void performAction() {
    // With a null intent nothing is started, but the dialog is still dismissed by the base class.
    if (this.intent != null) {
      this.activity.startActivityForResult(this.intent, this.requestCode);
    }
  }
}
