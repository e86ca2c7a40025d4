/*
 * Abstract data binding that stores a FrameLayout plus four numbered sets of LinearLayout,
 * ImageView and TextView as final fields; inflate builds a concrete instance through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final LinearLayout thirdRow;

    /**
     * Parameters are grouped by type (the FrameLayout, then four ImageViews, four LinearLayouts
     * and four TextViews), first to fourth within each group, which is not the field declaration
     * order.
     */
    public SettingsBaseBinding(Object bindingComponent, View view, FrameLayout frameLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, view, 0);
        this.frameLayout = frameLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static SettingsBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null root and attachToRoot false, the inflated root is added to no parent and
        // gets no layout parameters from one, so the caller has to attach it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.fragment_smart_clean_facebook_clean, null, false);
    }
}
