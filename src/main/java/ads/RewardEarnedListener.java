/*
 * Logs the amount and type of each reward the ads SDK reports as earned by the user, and takes no
 * other action.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
  @Override
  public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
    Log.e("xxx", "google user earned reward listener obtaine reward for amount("+rewardItem.getAmount()+") type("+rewardItem.getType()+")");
  }
}
