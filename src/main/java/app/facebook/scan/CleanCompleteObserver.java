/*
 * On a LiveData change, while the activity is still alive, it swaps the cleaning activity to the
 * result fragment; the changed value is ignored.
 */
package app.facebook.scan;

import androidx.lifecycle.Observer;

import com.zenralix.matrix.SystemInfo;
import com.talvotro.hercules.facebook.AlneLinFacebookCleanActivity;

public final class CleanCompleteObserver implements Observer {
  public final AlneLinFacebookCleanActivity activity;

  public CleanCompleteObserver(AlneLinFacebookCleanActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    if (SystemInfo.isActivityAlive(this.activity)) {
      this.activity.getIntent().getBooleanExtra("key_is_from_recommend", false);
      this.activity.showFragment(new FacebookCleanResultFragment());
    }
  }
}
