package drawable;

import android.graphics.drawable.ColorDrawable;

/**
 * The manager tab's divider: a plain light-grey fill.
 */
public class DividerDrawable extends ColorDrawable {
    public DividerDrawable() {
        super(0xFFE0E0E0);
    }
}
