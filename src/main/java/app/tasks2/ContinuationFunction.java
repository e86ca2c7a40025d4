package app.tasks2;

import androidx.annotation.NonNull;

import org.json.JSONException;

/**
 * The returned task must be non-null; transform may throw JSONException.
 */
public interface ContinuationFunction<TResult, TContinuationResult> {
    //Срабатывает после завершения ResultTask<TResult>, создает новую задачу
    @NonNull
    Task<TContinuationResult> transform(TResult result) throws JSONException;
}
