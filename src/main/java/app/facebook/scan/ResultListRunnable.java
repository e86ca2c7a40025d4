/*
 * Hands a list to the activity's current fragment, but only when that fragment is a
 * FacebookCleanFragment2.
 */
package app.facebook.scan;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class ResultListRunnable implements Runnable {
  public final CleanListObserver receiver;

  public final List value;

  public ResultListRunnable(CleanListObserver receiver, List value) {
    this.receiver = receiver;
    this.value = value;
  }

  @Override
  public final void run() {
    Fragment fragment = this.receiver.activity.currentFragment;
    if (fragment instanceof FacebookCleanFragment2) {
      // Exceptions from updateStatus are dropped here and never reach the UI thread.
      try {
        ((FacebookCleanFragment2) fragment).updateStatus(this.value);
      } catch (Exception ignored) {
      }
    }
  }
}
