package com.cyroza.engine.scan.local.session;

import com.cyroza.engine.scan.OptionProvider;
import com.cyroza.engine.scan.ScanCallback;
import com.cyroza.engine.scan.ScanEventListener;
import com.cyroza.engine.scan.ScanManager;
import com.cyroza.engine.scan.local.ScanTask;
import com.cyroza.engine.scan.local.cache.ScanCache;
import com.cyroza.engine.scan.local.config.ScanConfig;
import com.cyroza.engine.scan.local.env.PackageContext;

public final class ScanSessionBuilder {
    ScanManager manager;
    ScanConfig optionStore;
    ScanTask task;
    ScanCallback callback;
    OptionProvider optionProvider;
    ScanCache infoStore;
    PackageContext packageContext;
    ScanEventListener listener;
    ScanDoneListener finishListener;

    public ScanSessionBuilder setScanManager(ScanManager manager) {
        this.manager = manager;
        return this;
    }

    public ScanSessionBuilder setOptionStore(ScanConfig optionStore) {
        this.optionStore = optionStore;
        return this;
    }

    /** Clears what an earlier build set for the task and its listeners. */
    public ScanSessionBuilder init() {
        task = null;
        callback = null;
        listener = null;
        finishListener = null;
        return this;
    }

    public ScanSessionBuilder setTask(ScanTask task) {
        this.task = task;
        return this;
    }

    public ScanSessionBuilder setCallback(ScanCallback callback) {
        this.callback = callback;
        return this;
    }

    public ScanSessionBuilder setOptionProvider(OptionProvider optionProvider) {
        this.optionProvider = optionProvider;
        return this;
    }

    public ScanSessionBuilder setInfoStore(ScanCache infoStore) {
        this.infoStore = infoStore;
        return this;
    }

    public ScanSessionBuilder setPackageContext(PackageContext packageContext) {
        this.packageContext = packageContext;
        return this;
    }

    public ScanSessionBuilder setListener(ScanEventListener listener) {
        this.listener = listener;
        return this;
    }

    public ScanSessionBuilder setFinishListener(ScanDoneListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public ScanSession build() {
        if (manager == null || task == null || callback == null || finishListener == null) {
            throw new IllegalStateException("scan session is missing its manager, task, callback or finish listener");
        }
        return new ScanSession(this);
    }
}
