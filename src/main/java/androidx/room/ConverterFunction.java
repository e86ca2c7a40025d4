/*
 * One class serving four callback interfaces, where the int type selects what apply does: 0 to 2
 * query a SupportSQLiteDatabase, 3 advances a Cursor, and any other value protobuf-encodes a
 * messaging event to bytes. parse ignores type and reads a report file object from JSON. Because
 * the switch has no cases for 4 or 5, TO_BYTES and PARSE_JSON both take the encoding branch when
 * used through apply.
 */
package androidx.room;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import crashreport.ReportJsonTransform;

import com.google.firebase.encoders.DataEncoder;

import com.google.firebase.encoders.proto.ProtobufEncoder;

import messaging.MessagingEventHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

import messaging.EventEncoding;

import storage.EventStore;

import com.google.android.datatransport.Transformer;

public final class ConverterFunction implements Function, EventStore.DatabaseFunction, ReportJsonTransform.ObjectParser, Transformer {
    public static final ConverterFunction GET_VERSION = new ConverterFunction(0);
    public static final ConverterFunction GET_MAX_SIZE = new ConverterFunction(1);
    public static final ConverterFunction YIELD_IF_CONTENDED = new ConverterFunction(2);
    public static final ConverterFunction MOVE_TO_NEXT = new ConverterFunction(3);
    public static final ConverterFunction TO_BYTES = new ConverterFunction(4);
    public static final ConverterFunction PARSE_JSON = new ConverterFunction(5);
    public final int type;

    public ConverterFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getVersion();
            case 1:
                return ((SupportSQLiteDatabase) obj).getMaximumSize();
            case 2:
                return ((SupportSQLiteDatabase) obj).yieldIfContendedSafely();
            case 3:
                // The Boolean result is false once the cursor is past its last row, so a caller
                // can loop until it returns false.
                return ((Cursor) obj).moveToNext();
            default:
                MessagingEventHolder event = (MessagingEventHolder) obj;
                // A null event fails here with a NullPointerException before any stream is
                // created.
                Objects.requireNonNull(event);
                ProtobufEncoder encoder = EventEncoding.ENCODER;
                Objects.requireNonNull(encoder);
                // Bytes are collected in memory, so the stream needs no closing.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, byteArrayOutputStream);
                } catch (IOException unused) {
                    // an encoding failure yields the bytes written so far
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder jsonEncoder = ReportJsonTransform.JSON_ENCODER;
        com.google.firebase.crashlytics.internal.model.ReportFile.Builder builder = new com.google.firebase.crashlytics.internal.model.ReportFile.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            // Only filename and contents are read; skipValue discards any other key's value,
            // nested objects included, so unknown fields don't stop parsing.
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // Flag 2 is Base64.NO_WRAP; malformed input makes decode throw
                    // IllegalArgumentException, which is not an IOException.
                    builder.setContents(Base64.decode(jsonReader.nextString(), 2));
                }
            } else {
                builder.setFilename(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
