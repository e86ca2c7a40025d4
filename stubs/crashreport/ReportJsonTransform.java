package crashreport;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Crashlytics' report JSON transform under the relocated name the merged Room holder
 * uses (the tree does not hold it): the parser interface, and a reader of one JSON value (an
 * object as a map of its names, an array as a list, a string, a number as a double, a boolean or
 * null).
 */
public final class ReportJsonTransform {

    private ReportJsonTransform() {
    }

    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }

    public static Object readObject(JsonReader jsonReader) throws IOException {
        switch (jsonReader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> object = new LinkedHashMap<>();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    object.put(jsonReader.nextName(), readObject(jsonReader));
                }
                jsonReader.endObject();
                return object;
            case BEGIN_ARRAY:
                List<Object> array = new ArrayList<>();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    array.add(readObject(jsonReader));
                }
                jsonReader.endArray();
                return array;
            case NUMBER:
                return jsonReader.nextDouble();
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                return jsonReader.nextString();
        }
    }
}
