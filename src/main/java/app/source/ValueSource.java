/*
 * Contract for a source with an optional name whose getStream returns a non-null Task of String.
 */
package app.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tasks2.Task;

public interface ValueSource {

    @NonNull
    Task<String> getStream();

    void clear();

    @Nullable
    String getName();

}
