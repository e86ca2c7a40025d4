package com.talvotro.hercules.result;

import static org.junit.Assert.assertEquals;

import com.talvotro.hercules.base.AlneLinFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;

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
}
