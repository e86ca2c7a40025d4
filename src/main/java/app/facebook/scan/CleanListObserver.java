/*
 * Forwards each new list from LiveData to the UI thread, where ResultListRunnable hands it to the
 * activity's current fragment.
 */
package app.facebook.scan;

import androidx.lifecycle.Observer;

import com.talvotro.hercules.facebook.AlneLinFacebookCleanActivity;

import java.util.List;

public final class CleanListObserver implements Observer {
  public final AlneLinFacebookCleanActivity activity;

  public CleanListObserver(AlneLinFacebookCleanActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    List list = (List) value;
    // runOnUiThread runs the task at once on the UI thread and posts it otherwise.
    this.activity.runOnUiThread(new ResultListRunnable(this, list));
  }
}
