/*
 * Callback that receives an error record, which may be null.
 */
package app.log;

import androidx.annotation.Nullable;

public interface ErrorListener {
    void onError(@Nullable ErrorRecord exceptionLogger);
}
