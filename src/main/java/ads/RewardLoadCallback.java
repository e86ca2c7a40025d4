/*
 * Rewarded-ad load callback bound to one RewardAdapter; it overrides nothing, so base defaults
 * apply.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardLoadCallback extends RewardedAdLoadCallback {
  private final RewardAdapter rewardAdapter;

  public RewardLoadCallback(RewardAdapter rewardAdapter) {
    this.rewardAdapter = rewardAdapter;
  }
}
