package androidx.constraintlayout.core.state;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

import storage.EventStore;

/**
 * Stand-in for a merged lambda holder under this ConstraintLayout package name (ConstraintLayout
 * 2.x's package, not on the class path; the lambda is the transport event store's): import_ reads
 * each row (id, backend name, priority, Base64 extras) of a transport-context cursor into the
 * served TransportContext.
 */
public final class TransportContextReader {

    public static final EventStore.DatabaseFunction import_ = arg -> {
        Cursor cursor = (Cursor) arg;
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            contexts.add(TransportContext.builder()
                    .setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                    .build());
        }
        return contexts;
    };

    private TransportContextReader() {
    }
}
