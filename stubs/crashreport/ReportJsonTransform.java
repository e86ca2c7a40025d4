package crashreport;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Crashlytics' report JSON transform under the relocated name the merged Room holder
 * uses (the tree does not hold it): the report JSON encoder (the served Firebase JSON encoder, with
 * no report types registered), the parser interface, and a reader of one JSON value (an
 * object as a map of its names, an array as a list, a string, a number as a double, a boolean or
 * null).
 */
public final class ReportJsonTransform {

    public static final DataEncoder JSON_ENCODER = new JsonDataEncoderBuilder().build();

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
