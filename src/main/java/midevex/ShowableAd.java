package midevex;

import android.app.Activity;

import com.zenralix.midevex.MideVex;

/** MideVex let you show the ad in your activity. */
public interface ShowableAd extends MideVex {
    /** Show the ad in the activity. */
    void show(Activity ownerActivity);
}
