/*
 * Holds the result activity for the adapter's depth-clean listener; it declares no methods of its
 * own.
 */
package com.talvotro.hercules.result;

public final class ResultFinishCallback implements AlneLinResultAdapter.DepthCleanListener {

    public final AlneLinResultActivity activity;

    public ResultFinishCallback(AlneLinResultActivity activity) {
        this.activity = activity;
    }

}
