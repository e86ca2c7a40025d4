package com.talvotro.hercules.files.core.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickDebouncerTest {

    @Test
    public void secondClickOnTheSameViewWithin400msIsRapid() {
        ClickDebouncer debouncer = new ClickDebouncer();
        View view = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());

        assertFalse(debouncer.isRapidClick(view));
        assertTrue(debouncer.isRapidClick(view));
        assertFalse(debouncer.isRapidClick(other));
    }

    @Test
    public void clickAfter400msIsNotRapid() {
        ClickDebouncer debouncer = new ClickDebouncer();
        debouncer.lastClickTimes.put("Common", System.currentTimeMillis() - 401);

        assertFalse(debouncer.isRapidClick(null));
        assertTrue(debouncer.isRapidClick(null));
    }
}
