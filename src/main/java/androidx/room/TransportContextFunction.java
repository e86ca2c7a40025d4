/*
 * A Function and parser whose int type selects what apply does: 0, as in INSTANCE, returns a
 * database's path, while any other value lists transport contexts. parse ignores type and
 * delegates to ReportJsonTransform.readObject.
 */
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.TransportContextReader;
import androidx.sqlite.db.SupportSQLiteDatabase;

import crashreport.ReportJsonTransform;

import java.io.IOException;
import java.util.List;

import storage.EventStore;

import com.google.android.datatransport.Encoding;

public final class TransportContextFunction implements Function, EventStore.DatabaseFunction, ReportJsonTransform.ObjectParser {
    public static final TransportContextFunction INSTANCE = new TransportContextFunction(0);
    public final int type;

    public TransportContextFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getPath();
            default:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // The join with events keeps only contexts that have at least one event, and
                // distinct drops the repeats that one joined row per event would produce;
                // withCursor maps the rows through TransportContextReader.import_.
                return (List) EventStore.withCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), TransportContextReader.import_);
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonTransform.readObject(jsonReader);
    }
}
