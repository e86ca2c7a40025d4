package com.talvotro.hercules.result;

import static org.junit.Assert.assertEquals;

import com.talvotro.hercules.base.AlneLinFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.soltavex.cleaner.sagitta.R;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import app.adapter2.ResultAdItemBinder;
import app.ui.binding.FrameBindingBase;
import midevex.AdLifecycle;
import midevex.ViewAd;

@RunWith(RobolectricTestRunner.class)
public class ResultMultiTypeAdapterTest {

    private static ResultFunctionInfo row(AlneLinFunction function) {
        return new ResultFunctionInfo(function, 0, "t", "c", "b");
    }

    @Test
    public void anAdAlreadyShownIsCarriedIntoTheNewListAtItsSecondRow() {
        ViewAd ad = (ViewAd) Proxy.newProxyInstance(ViewAd.class.getClassLoader(), new Class<?>[]{ViewAd.class}, (p, m, a) -> m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 1 : null);
        ResultMultiTypeAdapter adapter = new ResultMultiTypeAdapter();
        adapter.addAd(ad);
        ResultFunctionInfo speed = row(AlneLinFunction.MEMORY_SPEED);
        ResultFunctionInfo battery = row(AlneLinFunction.BATTERY_LIFE_OPTIMIZATION);
        ResultMultiTypeAdapter.Companion close = new ResultMultiTypeAdapter.Companion();

        adapter.setList(Arrays.asList(speed, battery, close));

        assertEquals(Arrays.asList(speed, ad, battery, close), adapter.items);
        // Each row goes to its binder: function rows, the ad row, the close row.
        assertEquals(Arrays.asList(2, 3, 2, 4), Arrays.asList(adapter.getItemViewType(0), adapter.getItemViewType(1), adapter.getItemViewType(2), adapter.getItemViewType(3)));

        adapter.setList(Arrays.asList(speed));
        assertEquals(Arrays.asList(speed, ad), adapter.items);
    }

    @Test
    public void theAdRowShowsTheAdViewAndIsRemovedWhenTheAdReportsBack() {
        View adView = new View(RuntimeEnvironment.getApplication());
        AtomicReference<AdLifecycle> callback = new AtomicReference<>();
        ViewAd ad = (ViewAd) Proxy.newProxyInstance(ViewAd.class.getClassLoader(), new Class<?>[]{ViewAd.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "equals": return p == a[0];
                case "hashCode": return 1;
                case "getView": return adView;
                case "setCallback": callback.set((AdLifecycle) a[0]); return null;
                default: return null;
            }
        });
        ResultMultiTypeAdapter adapter = new ResultMultiTypeAdapter();
        ResultFunctionInfo speed = row(AlneLinFunction.MEMORY_SPEED);
        adapter.setList(Arrays.asList(speed, speed));
        adapter.items.add(1, ad);
        FrameBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.smart_clean_result_ad_item_layout, null, false);

        new ResultAdItemBinder(adapter).bindItem(ad, binding);
        assertEquals(binding.container, adView.getParent());

        callback.get().onLoaded();
        assertEquals(Arrays.asList(speed, speed), adapter.items);
    }
}
