/*
 * Full-screen callback bound to one RewardAdapter; it overrides nothing, so the base defaults
 * apply.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardContentCallback extends FullScreenContentCallback {
  private final RewardAdapter rewardAdapter;

  public RewardContentCallback(RewardAdapter rewardAdapter) {
    this.rewardAdapter = rewardAdapter;
  }
}
