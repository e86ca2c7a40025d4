/*
 * Immutable input for one OptimizeWorker step: the context used to change settings, the LiveData
 * that receives a (type, message id) pair, the type code, and the minimum duration of the step.
 */
package com.talvotro.hercules.battery;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

public final class OptimizeTask implements OptimizeExecutor.Task<Pair<Integer,Integer>>{

    public final Context context;
    public final MutableLiveData<Pair<Integer,Integer>> result;
    public final int type;
    public final long delayMillis;

    public OptimizeTask(Context context, MutableLiveData<Pair<Integer, Integer>> result, int type, long delayMillis) {
        this.context = context;
        this.result = result;
        this.type = type;
        this.delayMillis = delayMillis;
    }

}
