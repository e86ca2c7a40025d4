package com.cyroza.engine.scan.cloud2;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatternConfigTest {

    @Test
    public void aCategoryWithoutRegexAndNoPatternFallsBackToTheDefault() throws Exception {
        PatternConfig config = new PatternConfig(new JSONObject(
                "{\"default\":[\"Risk\",\"Unknown\"],\"Adware\":[\"Adware\",\"Ad\"],"
                        + "\"Trojan\":[\"Trojan\",\"Spy\",\"Trojan/.*\"]}"));

        assertEquals("[Trojan]Spy", config.findRule("Trojan/Android.Spy.a"));
        assertEquals("[Risk]Unknown", config.findRule("Adware/Android.Ad.a"));
    }
}
