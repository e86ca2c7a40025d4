/*
 * Ends the cleaning flow once the view model reports that deletion is done. It formats the
 * selected size into the result message, opens the result activity with it and finishes the
 * current activity.
 */
package app.facebook.scan;

import helpers.FileTypesKt;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.zenralix.matrix.SystemInfo;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinResultActivityV2;

import app.cleaner.actions.FlaggedAction;

public final class MemorySpeedResultObserver implements Observer {

  public final FacebookCleanFragment fragment;

  public MemorySpeedResultObserver(FacebookCleanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    Boolean done = (Boolean) value;
    // The update is ignored while deletion is not done or once the activity is gone, so a late
    // update starts nothing.
    if (!done || !SystemInfo.isActivityAlive(fragment.getActivity())) {
      return;
    }
    Long deletedSize = fragment.viewModel.selectedSize.getValue();
    // If no selected size is recorded, nothing happens and the activity stays open.
    if (deletedSize != null) {
      String sizeMessage = FileTypesKt.formatSize(deletedSize);
      boolean isFromRecommend = fragment.requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false);
      FlaggedAction params = new FlaggedAction(isFromRecommend, false, false, fragment.getString(R.string.smart_clean_junk_result_title), fragment.getString(R.string.smart_clean_junk_result_desc, sizeMessage), AlneLinFunction.FACEBOOK_CLEAN);
      AlneLinResultActivityV2.start(fragment.getContext(), params);
      Activity activity = fragment.getActivity();
      if (activity != null) {
        activity.finish();
      }
    }
  }
}
