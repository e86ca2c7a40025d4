/*
 * A single-method contract that takes a summary fragment, a second fragment and a completion
 * callback.
 */
package app.referrer;

import app.callback.CompletionCallback;
import app.dispatch.BaseFragment;
import app.dispatch.CleanSummaryFragment;

public interface ReferrerDispatcher {
    void dispatch(CleanSummaryFragment fragment, BaseFragment img_file_clean, CompletionCallback completionCallback);
}
