package app.tasks2;

import androidx.annotation.NonNull;

/**
 * Called when a task completes, whatever the outcome.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
