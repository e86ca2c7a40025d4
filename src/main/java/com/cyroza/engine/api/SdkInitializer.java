/*
 * Drives a one-time, lock-guarded SDK start-up and leaves each step to subclasses. initialize sets
 * up the shared AvlContext, builds the module state and optionally wipes data. It then runs the
 * precondition, license, engine-load and module-verify checks, then module initialization, and the
 * first failing stage logs and returns -1. On success it sets a static flag and persists the init
 * state, so later calls return 0 without repeating any work.
 */
package com.cyroza.engine.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cyroza.engine.config.AvlContext;
import com.cyroza.engine.config.AvlGlobals;
import com.cyroza.engine.config.AvlPreferences;
import com.cyroza.engine.config.AvlSdkModule;
import com.cyroza.engine.config.DeviceInfo;
import com.cyroza.engine.util.Logger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class SdkInitializer {
    /**
     * Static, so one successful initialize makes every later call on any subclass instance return
     * early while the class stays loaded.
     */
    private static boolean initialized = false;
    /**
     * Assigned only by getLock's fallback; once non-null it is returned on every later call.
     */
    private static Lock lockInstance;
    /**
     * Weak holder for the usual lock, replaced whenever its referent has been cleared.
     */
    private static WeakReference lockRef;

    /**
     * Returns the strongly held lock if one exists, otherwise the weakly referenced one, and
     * creates a strongly held lock only when all three attempts find the weak referent null.
     */
    private static synchronized Lock getLock() {
        Lock instance = lockInstance;
        if (instance != null) {
            return instance;
        }
        Lock lock = null;
        // The shared lock is held only weakly; retry a few times in case it was collected in between.
        for (int attempt = 0; attempt < 3; attempt++) {
            Reference ref = lockRef;
            if (ref == null || ref.get() == null) {
                lockRef = new WeakReference(new ReentrantLock());
            }
            lock = (Lock) lockRef.get();
            if (lock != null) {
                break;
            }
        }
        if (lock == null) {
            return lockInstance = new ReentrantLock();
        }
        return lock;
    }

    /**
     * initialize turns a false return from checkPreconditions, checkLicense, loadEngine or
     * verifyModules into an SdkInitException with code 1003, 1004, 1002 or 1005 respectively, and
     * calls them in that order.
     */
    public abstract boolean checkPreconditions();

    public abstract boolean needsCleanData(AvlSdkModule module);

    public abstract List getRequiredModules();

    public abstract AvlSdkModule createInitState(AvlContext context);

    public abstract void cleanData(AvlSdkModule module);

    public abstract boolean loadEngine(AvlSdkModule module);

    public abstract boolean checkLicense(AvlSdkModule module);

    public abstract boolean verifyModules(AvlSdkModule module);

    /**
     * May throw SdkInitException itself; initialize treats that exactly like a false return.
     */
    public abstract boolean initModules(AvlSdkModule module) throws SdkInitException;

    /**
     * Runs only after every stage succeeds; stores the SDK version and sets AVLA_LAST_INIT_STATE
     * back to true after pre-init cleared it.
     */
    public void saveInitState(AvlSdkModule module) {
        AvlPreferences preferences = module.getPreferences();
        preferences.putStringWithApply("AVLA_DATA_VERSION", module.getSdkHandle().getSdkVersion(), true);
        preferences.putBooleanWithApply("AVLA_LAST_INIT_STATE", true, true);
    }

    public final int initialize(Context context) {
        Lock lock = getLock();
        lock.lock();
        // A repeat call reports success with 0 but sets the global error code to 1; the lock is
        // released by hand because this return sits outside the try/finally.
        if (initialized) {
            AvlGlobals.setErrorCode(1);
            lock.unlock();
            return 0;
        }
        String sdkVersion = DeviceInfo.getSdkVersion();
        if (!TextUtils.isEmpty(sdkVersion)) {
            Logger.info("AVLSDK-" + sdkVersion);
        }
        Log.println(3, "AVLSDK", String.format("sdk version:%s", sdkVersion));
        AvlSdkModule module = null;
        try {
            try {
                Context applicationContext = context.getApplicationContext();
                // Prefers the application context and falls back to the given context when it is
                // null.
                AvlContext.initInstance(applicationContext != null ? applicationContext : context);
                AvlContext avlContext = AvlContext.getInstance();
                if (avlContext == null) {
                    throw new SdkInitException("avlAVLContext = null");
                }
                AvlSdkModule created = this.createInitState(avlContext);
                if (this.needsCleanData(created)) {
                    Logger.info("SdkInitializer", "needCleanData");
                    this.cleanData(created);
                }
                // Cleared before the checks run, so the stored state stays false if any later
                // stage fails; only saveInitState sets it to true again.
                created.getPreferences().putBooleanWithApply("AVLA_LAST_INIT_STATE", false, true);
                module = created;
            } catch (SdkInitException e) {
                Logger.error(e.getMessage());
            }
            // module stays null only when pre-init threw SdkInitException.
            if (module == null) {
                Logger.error("preInit failed!");
                return -1;
            }
            boolean sdkReady;
            try {
                if (!this.checkPreconditions()) {
                    throw new SdkInitException(1003);
                }
                if (!this.checkLicense(module)) {
                    throw new SdkInitException(1004);
                }
                if (!this.loadEngine(module)) {
                    throw new SdkInitException(1002);
                }
                if (!this.verifyModules(module)) {
                    throw new SdkInitException(1005);
                }
                sdkReady = true;
            } catch (SdkInitException e) {
                Logger.error(e.getMessage());
                sdkReady = false;
            }
            if (!sdkReady) {
                Logger.error("doInitSdk failed!");
                return -1;
            }
            boolean modulesReady;
            try {
                modulesReady = this.initModules(module);
            } catch (SdkInitException e) {
                Logger.error(e.getMessage());
                modulesReady = false;
            }
            if (!modulesReady) {
                Logger.error("doInitModule failed!");
                return -1;
            }
            // The flag is set before saveInitState, so an exception while saving still leaves the
            // SDK marked initialized.
            initialized = true;
            this.saveInitState(module);
            AvlGlobals.setErrorCode(0);
        } finally {
            lock.unlock();
        }
        return 0;
    }
}
