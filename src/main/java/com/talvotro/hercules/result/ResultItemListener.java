/*
 * Holds the result activity as the adapter's action listener and assigns no behaviour of its own.
 */
package com.talvotro.hercules.result;

public final class ResultItemListener implements AlneLinResultAdapter.ResultActionListener {

    public final AlneLinResultActivity activity;

    public ResultItemListener(AlneLinResultActivity activity) {
        this.activity = activity;
    }

}
