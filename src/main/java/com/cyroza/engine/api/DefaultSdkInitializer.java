package com.cyroza.engine.api;

import com.cyroza.engine.config.AvlContext;
import com.cyroza.engine.config.AvlSdkModule;
import com.cyroza.engine.config.DeviceInfo;
import com.cyroza.engine.config.ServiceRegistry;
import com.cyroza.engine.scan.ScanManager;
import com.cyroza.engine.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's init: the signature library and the SDK config as its data, and the scan engine
 * ("av") as its module.
 */
public final class DefaultSdkInitializer extends AbstractAvlInitializer {
    /** Data written by an older SDK version is cleared. */
    @Override
    public String getLock() {
        return DeviceInfo.getSdkVersion();
    }

    /** New data was unpacked (flags 1 and 4): the settings are read again. */
    @Override
    public boolean reloadConf(AvlSdkModule module, int what) {
        if (what != 0) {
            module.getSettings().reload();
        }
        return true;
    }

    @Override
    public List getRequiredModules() {
        ArrayList modules = new ArrayList();
        modules.add(new SigLibFileCollector());
        modules.add(new ConfFileCollector());
        return modules;
    }

    @Override
    public AvlSdkModule createInitState(AvlContext context) {
        return new EngineConfigurator(context);
    }

    @Override
    public boolean initModules(AvlSdkModule module) throws SdkInitException {
        ScanManager manager = new ScanManager(module);
        int result = manager.initEngine2();
        Logger.debug("ADSdkInit", "initEngine: %d", result);
        if (result < 0) {
            throw new SdkInitException(result);
        }
        ServiceRegistry.register("av", manager);
        return true;
    }
}
