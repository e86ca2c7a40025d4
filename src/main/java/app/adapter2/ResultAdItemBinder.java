package app.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingItemProvider;
import app.ui.binding.FrameBindingBase;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.result.ResultMultiTypeAdapter;

import midevex.ViewAd;

/**
 * The result list's ad row: shows the ad's view in the container; RemoveItemTask takes the row
 * out again when the ad's callback fires.
 */
public final class ResultAdItemBinder extends BindingItemProvider {
    public final ResultMultiTypeAdapter adapter;

    public ResultAdItemBinder(ResultMultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.smart_clean_result_ad_item_layout;
    }

    @Override
    public final void bindItem(Object obj, ViewDataBinding viewDataBinding) {
        if (!(obj instanceof ViewAd)) {
            return;
        }
        ViewAd ad = (ViewAd) obj;
        FrameBindingBase binding = (FrameBindingBase) viewDataBinding;
        View adView = ad.getView();
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        binding.container.removeAllViews();
        binding.container.addView(adView);
        ad.setCallback(new RemoveItemTask(this, obj));
    }
}
