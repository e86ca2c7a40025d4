package util;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Small helpers shared by the policy listener and the news list.
 */
public final class ArrayHelper {
    /** The object's top-level entries, key to value, as an event's properties. */
    public static Map<String, Object> jsonToMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    /** The app-wide image loader. */
    public static ImageLoader imageLoader(Context context) {
        return Coil.imageLoader(context);
    }
}
