/*
 * Updates the cleaning screen's progress text with the category now being removed, driven by the
 * view model's current type.
 */
package app.facebook.scan;

import androidx.lifecycle.Observer;

import com.soltavex.cleaner.sagitta.R;

public final class CleanItemObserver implements Observer {

    public final FacebookCleanFragment fragment;

    public CleanItemObserver(FacebookCleanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer type = (Integer) value;
        if (type != null) {
            // Type 2 and any value outside 0 to 5 keep this fallback label. For example, type 4
            // picks the video sub-item label instead.
            int text = R.string.smart_clean_facebook_clean_others;
            switch (type) {
                case 0:
                    text = R.string.smart_clean_facebook_clean_images;
                    break;
                case 1:
                    text = R.string.smart_clean_facebook_clean_videos;
                    break;
                case 3:
                    text = R.string.smart_clean_facebook_sub_item_image;
                    break;
                case 4:
                    text = R.string.smart_clean_facebook_sub_item_video;
                    break;
                case 5:
                    text = R.string.smart_clean_facebook_sub_item_other;
                    break;
            }
            // The chosen label is looked up and passed as the argument of the item-remove format
            // string, and the result is shown in the binding's text view.
            fragment.binding.tvText.setText(fragment.getResources().getString(R.string.smart_clean_facebook_item_remove, fragment.getResources().getString(text)));
        }
    }
}
