/*
 * Refreshes the guide screen when storage stats arrive. It picks one of three completion
 * animations by how much storage is used, and it fills the used and free labels with sizes
 * formatted in base 1024. It writes straight into the activity's view binding, so the binding must
 * be set before any value is posted.
 */
package guide;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.guide.AlneLinNewUserGuideActivity;
import com.talvotro.hercules.utils.StorageUtils2;

public final class ProgressObserver implements Observer {
    public final AlneLinNewUserGuideActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Only Storage values may be posted; any other value throws ClassCastException.
        StorageUtils2.Storage storageStats = (StorageUtils2.Storage) obj;
        // The used share is compared as a percentage, in three bands: up to 33 gives the low
        // animation, 34 to 67 the mid one, above 67 the high one; for example 50 selects mid.
        int i = storageStats.getUseProgressIn100();
        if (i <= 33) {
            this.activity.binding.animationView.setAnimation(R.raw.smart_clean_new_user_complete_low);
        } else if (i <= 67) {
            this.activity.binding.animationView.setAnimation(R.raw.smart_clean_new_user_complete_mid);
        } else {
            this.activity.binding.animationView.setAnimation(R.raw.smart_clean_new_user_complete_high);
        }
        AlneLinNewUserGuideActivity alneLinNewUserGuideActivity = this.activity;
        TextView textView = alneLinNewUserGuideActivity.binding.usedText;
        Object[] objArr = new Object[2];
        // Value and unit fill the two format arguments of the string resource, in that order; the
        // free label below works the same way.
        StorageUtils2.StorageItemFormat storageItemFormat = storageStats.getUse().getFormat1024();
        objArr[0] = storageItemFormat.getValue();
        objArr[1] = storageItemFormat.getUnit();
        textView.setText(alneLinNewUserGuideActivity.getString(R.string.smart_clean_new_user_guide_used, objArr));
        AlneLinNewUserGuideActivity alneLinNewUserGuideActivity3 = this.activity;
        TextView textView2 = alneLinNewUserGuideActivity3.binding.freeText;
        Object[] objArr2 = new Object[2];
        StorageUtils2.StorageItemFormat storageItemFormat2 = storageStats.getFree().getFormat1024();
        objArr2[0] = storageItemFormat2.getValue();
        objArr2[1] = storageItemFormat2.getUnit();
        textView2.setText(alneLinNewUserGuideActivity3.getString(R.string.smart_clean_new_user_guide_free, objArr2));
        AlneLinNewUserGuideActivity alneLinNewUserGuideActivity5 = this.activity;
        // This text is set without any stats value.
        alneLinNewUserGuideActivity5.binding.freeUpPerText.setText(alneLinNewUserGuideActivity5.getString(R.string.smart_clean_new_user_guide_free_up_per));
    }

    public ProgressObserver(AlneLinNewUserGuideActivity alneLinNewUserGuideActivity) {
        this.activity = alneLinNewUserGuideActivity;
    }
}
