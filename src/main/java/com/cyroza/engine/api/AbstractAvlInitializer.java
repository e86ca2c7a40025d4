/*
 * Base initializer that runs the AVL engine's setup steps through the shared AVLA native
 * singleton. checkPreconditions loads the avlasys library. needsCleanData compares the stored data
 * version with getLock. loadEngine verifies the bundled avlsdk asset, unpacks module files and
 * calls reloadConf. checkLicense points AVLA at the data, log and native library paths, and
 * verifyModules checks a token computed from the installed APK. Saved state lives in the module's
 * AvlPreferences. migrateLegacyFiles separately copies data left in older app_ directories into
 * the module's subdirectories.
 */
package com.cyroza.engine.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cyroza.engine.config.AvlPreferences;
import com.cyroza.engine.config.AvlSdkModule;
import com.cyroza.engine.data.DataHelper;
import com.cyroza.engine.data.UnzipConfig;
import com.cyroza.engine.notify.InitNotifier;
import com.cyroza.engine.security.AVLA;
import com.cyroza.engine.util.FileUtils;
import com.cyroza.engine.util.IoUtil;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.StringUtils;
import com.cyroza.engine.crypto.rsa.KeyProvider;

import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAvlInitializer extends SdkInitializer {

    /**
     * Each legacy directory is tried on its own; a directory that does not exist is skipped, and
     * the per-file results are ignored.
     */
    public static void migrateLegacyFiles(AvlSdkModule module) {
        migrateFile(module, "app_avl");
        migrateFile(module, "app_avl_url");
        migrateFile(module, "app_avl_bank");
    }

    /**
     * Validity is decided by KeyProvider.verify on the bundled "avlsdk" asset. A null context or
     * an IOException gives false, and the finally block closes the stream on every path.
     */
    private static boolean isSdkAssetValid(AvlSdkModule module) {
        InputStream stream = null;
        try {
            Context context = module.getContext();
            if (context != null) {
                stream = context.getAssets().open("avlsdk");
                return KeyProvider.verify(stream);
            }
        } catch (IOException e) {
            Logger.error("meet IOException!", e);
        } finally {
            IoUtil.closeQuietly(stream);
        }
        return false;
    }

    /**
     * Version string the stored data must reach; needsCleanData compares the saved data version
     * against it.
     */
    public abstract String getLock();

    @Override
    public final boolean needsCleanData(AvlSdkModule module) {
        AvlPreferences prefs = module.getPreferences();
        String lastVersion = prefs.getString("AVLA_DATA_VERSION", "");
        // The default of true means a module with no saved state is not treated as having failed
        // its last init.
        boolean lastInitState = prefs.getBoolean("AVLA_LAST_INIT_STATE", true);
        String lock = getLock();
        int cmp = StringUtils.compareVersion(lastVersion, lock);
        // Data must be cleaned when the saved version orders before the lock, or when the last
        // init was recorded as unsuccessful.
        return cmp < 0 || !lastInitState;
    }

    @Override
    public final boolean loadEngine(AvlSdkModule module) {
        // Nothing is unpacked unless the asset signature check passes first.
        if (!isSdkAssetValid(module)) {
            return false;
        }

        List fileNames = ModuleRegistry.getModules();
        fileNames.toString();

        AssetFileAdapter assetOps = new AssetFileAdapter();
        List requiredModules = getRequiredModules();

        ArrayList extraFiles = new ArrayList();
        // version.conf is unpacked along with the registered module files.
        extraFiles.add("sdk_conf/version.conf");

        UnzipConfig unzipConfig = new UnzipConfig();
        unzipConfig.setAssetsFile(module.getModuleName());
        unzipConfig.setOutputDir(module.getRootDir());
        unzipConfig.setExtraFiles(extraFiles);
        unzipConfig.setFileNames(fileNames);

        // A negative result means unpacking failed. A non-negative value is passed on to
        // reloadConf as its what argument.
        int result = DataHelper.initAssets(module, assetOps, unzipConfig, requiredModules);
        Logger.debug("ADSdkInit", "initAVLSDK result:%d", result);

        if (result < 0) {
            return false;
        }

        if (!reloadConf(module, result)) {
            Logger.debug("ADSdkInit", "reload conf failed!");
            return false;
        }

        return true;
    }

    public abstract boolean reloadConf(AvlSdkModule module, int what);

    @Override
    public final boolean checkLicense(AvlSdkModule module) {
        boolean success = false;
        Context context = module.getContext();
        if (context == null) {
            Logger.warn("get context failed");
            return false;
        }

        // Locate the native "avlm" library through the app's class loader
        String nativeLibPath;
        if (TextUtils.isEmpty("avlm")) {
            nativeLibPath = null;
        } else {
            ClassLoader classLoader = context.getClassLoader();
            // A PathClassLoader can search the app's native library directories directly.
            // Otherwise a new PathClassLoader is built over the APK path and nativeLibraryDir so
            // findLibrary can still search them.
            if (classLoader instanceof PathClassLoader) {
                Logger.debug("FPUtil", "findPath way 1");
                nativeLibPath = ((PathClassLoader) classLoader).findLibrary("avlm");
            } else {
                Logger.debug("FPUtil", "findPath way 2");
                String packageCodePath = context.getPackageCodePath();
                String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
                nativeLibPath = new PathClassLoader(packageCodePath, nativeLibraryDir,
                        ClassLoader.getSystemClassLoader()).findLibrary("avlm");
            }
        }
        String avPath = module.getSubDirPath("av");
        String logPath = module.getSubDirPath("sdk_log") + File.separator + "avlsdk";
        String appKey = module.getSdkHandle().getAppKey();
        AVLA avla = AVLA.getInstance();

        // Without a native library path, the shorter setAVLSdkPath overload is used. In both
        // branches any non-negative return counts as success.
        if (TextUtils.isEmpty(nativeLibPath)) {
            Logger.debug("ADSdkInit", "find path-N failed, use path-S");
            success = avla.setAVLSdkPath(avPath, logPath, appKey, Build.VERSION.SDK_INT) >= 0;
        } else {
            Logger.debug("ADSdkInit", "path-N:%s", nativeLibPath);
            success = avla.setAVLSdkPath(avPath, nativeLibPath, logPath, appKey, Build.VERSION.SDK_INT) >= 0;
        }

        return success;
    }

    @Override
    public final boolean verifyModules(AvlSdkModule module) {
        Context context = module.getContext();
        String packageName = context.getPackageName();
        String appKey = module.getSdkHandle().getAppKey();
        String apkPath = context.getPackageCodePath();

        AVLA avla = AVLA.getInstance();
        // Only a return of exactly 1 counts as verified; every other value, including other
        // positive numbers, fails.
        int result = avla.computeToken(apkPath, packageName, appKey);
        Logger.debug("ADSdkInit", "setToken: %d", result);
        return result == 1;
    }

    @Override
    public final void cleanData(AvlSdkModule module) {
        String rootDir = module.getRootDir();
        // Wipes the whole root directory, which is the same directory loadEngine unpacks into.
        DataHelper.clearDirectory(rootDir);
    }

    @Override
    public final void saveInitState(AvlSdkModule module) {
        // The parent records the state before listeners are notified, so they observe the saved
        // state.
        super.saveInitState(module);
        InitNotifier.onInitialized();
    }

    /**
     * Looks for the legacy directory next to filesDir, in the app's data directory. It copies the
     * known subfolders into the module's subdirectories synchronously, then deletes the legacy
     * directory on a background thread. It returns true once a known directory existed; the copy
     * results are not checked.
     */
    private static boolean migrateFile(AvlSdkModule module, String fileName) {
        boolean migrated = false;
        File filesDir = module.getContext().getFilesDir();
        if (filesDir != null) {
            File oldDir = new File(filesDir.getParent(), fileName);
            if (oldDir.exists()) {
                if ("app_avl".equals(fileName)) {
                    File srcD = new File(oldDir.getAbsolutePath(), "avl");
                    String avPath = module.getSubDirPath("av");
                    File dstD = new File(avPath, "avl");
                    FileUtils.copy(srcD, dstD);
                } else if ("app_avl_url".equals(fileName)) {
                    File srcD = new File(oldDir.getAbsolutePath(), "url");
                    String urlPath = module.getSubDirPath("url");
                    File dstD = new File(urlPath, "url");
                    FileUtils.copy(srcD, dstD);
                } else if ("app_avl_bank".equals(fileName)) {
                    // For app_avl_bank, both the url folder and the financialenv folder are
                    // migrated.
                    File srcD = new File(oldDir.getAbsolutePath(), "url");
                    String urlPath = module.getSubDirPath("url");
                    File dstD = new File(urlPath, "url");
                    FileUtils.copy(srcD, dstD);

                    srcD = new File(oldDir.getAbsolutePath(), "financialenv");
                    String finPath = module.getSubDirPath("financialenv");
                    // Unlike the other copies, the destination is the financialenv subdirectory
                    // itself rather than a nested folder of the same name.
                    dstD = new File(finPath);
                    FileUtils.copy(srcD, dstD);
                } else {
                    // Unknown names return before anything is copied or deleted.
                    return false;
                }

                final String deletePath = oldDir.getAbsolutePath();
                // Deletion runs off the calling thread, so the legacy directory may still exist
                // briefly after this method returns.
                new Thread(new LegacyDirCleaner(deletePath)).start();
                migrated = true;
            }
        }

        return migrated;
    }

    @Override
    public final boolean checkPreconditions() {
        // Only the avlasys library is checked here; avlm is located later, in checkLicense.
        return loadLibrary("avlasys");
    }

    /**
     * UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch. Both cases
     * are logged and return false.
     */
    private static boolean loadLibrary(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Exception e) {
            Logger.error("ADefaultSdkInitializer", "caught exception", e);
        } catch (UnsatisfiedLinkError e) {
            Logger.error("ADefaultSdkInitializer", "caught exception", e);
        }
        return false;
    }
}
