package com.talvotro.hercules.speed;

import androidx.lifecycle.MutableLiveData;

import app.adapter.DustViewModel;

/**
 * Each progress value is handed to showResult on the activity, which then finishes.
 */
public final class MemorySpeedViewModel extends DustViewModel {
    public final MutableLiveData<AppInfo> selectedApp = new MutableLiveData<>();
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

}
