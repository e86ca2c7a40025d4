package midevex;

import android.view.View;

import com.zenralix.midevex.MideVex;

/** MideVex let you add to a position that you chose. */
public interface ViewAd extends MideVex {
    /** A layout view to add to your layout. */
    View getView();
}
