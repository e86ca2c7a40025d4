/*
 * Abstract ViewDataBinding base that holds eight view references and one bindable selection flag.
 * A concrete subclass supplies the views from its mapped slots and implements setSelected so that
 * a changed flag reaches its executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvotro.hercules.files.ui.FileViewPager;

public abstract class FileSelectBaseBinding extends ViewDataBinding {


    /**
     * Written by setSelected in a subclass and read back during that subclass's executeBindings;
     * it is false until first set.
     */
    @Bindable
    public boolean mSelected;

    @NonNull
    public final ImageView iconClose;

    @NonNull
    public final ImageView iconCheck;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull

    public final LinearLayout layoutBottom;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final FileViewPager viewPager;

    public FileSelectBaseBinding(Object bindingComponent, View root,
                                    ImageView iconClose,
                                    ImageView iconCheck,
                                    LinearLayout layoutTop,
                                    LinearLayout layoutBottom,
                                    TextView titleText,
                                    TextView countText,
                                    TextView selectAllText,
                                    FileViewPager viewPager) {
        // Zero observed local fields: no observable objects are tracked, so changes arrive only
        // through setSelected.
        super(bindingComponent, root, 0);
        this.iconClose = iconClose;
        this.iconCheck = iconCheck;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.titleText = titleText;
        this.countText = countText;
        this.selectAllText = selectAllText;
        this.viewPager = viewPager;
    }

    /**
     * FileSelectBinding implements this by storing mSelected, setting dirty bit 1, notifying
     * property 1 and requesting a rebind, in that order.
     */
    public abstract void setSelected(boolean Selected);
}
