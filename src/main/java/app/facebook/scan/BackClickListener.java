/*
 * Forwards any click on the view it is attached to into the held activity's back handling, so the
 * button acts like system back.
 */
package app.facebook.scan;

import android.view.View;

import com.talvotro.hercules.facebook.AlneLinFacebookCleanActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AlneLinFacebookCleanActivity activity;

    public BackClickListener(AlneLinFacebookCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
