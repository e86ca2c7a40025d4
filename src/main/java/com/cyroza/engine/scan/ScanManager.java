/*
 * Coordinates scanning for one module. The constructor wires an option provider, the option
 * config, a result cache and an executor, then a lock with an idle condition. scan allows one
 * session at a time: it asks any active session to stop, waits until ScanFinishListener clears
 * activeScan and signals idle, then builds and starts a new session. preScan runs a single file
 * synchronously through the executor and reports results with a non-zero status. fillDetail
 * attaches a description to a result, and getType cancels the active session.
 */
package com.cyroza.engine.scan;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cyroza.engine.config.AvlSdkModule;
import com.cyroza.engine.config.InstalledPackageChecker;
import com.cyroza.engine.core.identity.EngineIdentity;
import com.cyroza.engine.report.RootChecker;
import com.cyroza.engine.report.model.ReportBase;
import com.cyroza.engine.scan.local.cache.ScanCache;
import com.cyroza.engine.scan.cloud2.PackageVerifier;
import com.cyroza.engine.scan.cloud2.PatternConfig;
import com.cyroza.engine.scan.cloud2.ScanHolder;
import com.cyroza.engine.scan.local.config.ScanConfig;
import com.cyroza.engine.scan.local.config.option.ScanOptionCheck;
import com.cyroza.engine.scan.local.config.option.ScanOptions;
import com.cyroza.engine.scan.descriptor.ScanDescriptor;
import com.cyroza.engine.scan.local.env.PackageContext;
import com.cyroza.engine.scan.local.session.ScanExecutor;
import com.cyroza.engine.scan.local.session.ScanSession;
import com.cyroza.engine.scan.local.session.ScanSessionBuilder;
import com.cyroza.engine.security.AVLA;
import com.cyroza.engine.security.AVLScanOption;
import com.cyroza.engine.util.DeviceUtils;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.PackageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public final class ScanManager extends AbstractScanner implements InstalledPackageChecker, ScanDetailFiller {
   private final Context context;
   private final PatternConfig riskDescriptions;
   private final ScanConfig optionStore;
   private ScanHolder reporter;
   private final ScanEventListener listener2 = new DefaultScanEventListener();
   private final Condition idle;
   private OptionProvider optionProvider;
   private final ReentrantLock lock;
   private final ScanCache infoStore;
   private final ScanExecutor scanExecutor;
   /**
    * Session currently running, or null. It is read and written under lock and cleared by
    * ScanFinishListener.
    */
   private ScanSession activeScan;
   private volatile boolean running = true;

   public ScanManager(AvlSdkModule module) {
      this(module, (byte)0);
   }

   private ScanManager(AvlSdkModule module, byte unused) {
      super(module);
      Context moduleContext = module.getContext();
      this.context = moduleContext;
      // The provider must exist before applyScanOptions and the executor, which both use it.
      ScanOptionProvider provider = new ScanOptionProvider(this);
      this.optionProvider = provider;
      ScanConfig config = new ScanConfig(this.getSettings());
      this.optionStore = config;
      ScanCompleteListener completeListener = new ScanCompleteListener(this, (byte)0);
      module.configure(completeListener);
      this.setVerifierCallback(new DefaultVerifierCallback(this, (byte)0));
      String engineVersion = AVLA.getInstance().getEngineVersion();
      String sigLibVersion = AVLA.getInstance().getSigLibVersion();
      String[] versions = new String[]{engineVersion, sigLibVersion};
      ScanCache cache = new ScanCache(moduleContext, this.optionStore, versions);
      this.infoStore = cache;
      ScanExecutor executor = new ScanExecutor(this, this.optionProvider, this.infoStore, this.optionStore);
      this.scanExecutor = executor;
      // Pushes the config's scan mode and category into the provider now, so fillResult has a
      // shared option to copy before any scan.
      this.applyScanOptions();
      ScanHolder holder = new ScanHolder(this.infoStore);
      this.reporter = holder;
      ReentrantLock scanLock = new ReentrantLock();
      this.lock = scanLock;
      Condition idleCondition = this.lock.newCondition();
      this.idle = idleCondition;
      // When this value is not a JSON object, an empty one is used and findRule has no rules to
      // match.
      Object descriptions = this.optionStore.getValue("risk.local.description.all");
      JSONObject descriptionJson;
      if(descriptions instanceof JSONObject) {
         descriptionJson = (JSONObject)descriptions;
      } else {
         descriptionJson = new JSONObject();
      }

      PatternConfig patterns = new PatternConfig(descriptionJson);
      this.riskDescriptions = patterns;
      PackageInfoFiller infoFiller = new PackageInfoFiller(this, (byte)0);
      this.setVerifierCallback(infoFiller);
   }

   private synchronized void setVerifierCallback(com.cyroza.engine.scan.cloud2.ScanCallback callback) {
      PackageVerifier.setCallback(callback);
   }

   /**
    * Returns null when the task has no path, or when the path is missing or is a directory.
    * Otherwise returns what the executor returns, which may be null. A result with resultStatus 0
    * is returned right after fillDetail. Any other status is also turned into a report, given a
    * flag and a signature, submitted to RootChecker and published.
    */
   @Override
   public final ScanTask preScan(ScanTask task) {
      ScanOptions scanOptions = this.optionStore.getScanOptions();
      PackageVerifier.verifyPackage(task, this.context, scanOptions);
      String path = task.metaInfo.path;
      if(TextUtils.isEmpty(path)) {
         Logger.warn("can not find the path, failed");
         return null;
      }

      File file = new File(path);
      if(file.exists() && !file.isDirectory()) {
         AppInfo meta = task.metaInfo;
         meta.state = 2;
         meta.hapPackage = PackageVerifier.isHapPackage(task);
         ScanTask result = this.scanExecutor.executeScan(task);
         if(result != null) {
            this.fillDetail(result);
            if(result.metaInfo.resultStatus == 0) {
               return result;
            }

            ReportBase report = result.toReportInfo();
            result.setFlag(report);
            result.fillSignature(report, this.optionStore.getScanOptions());
            RootChecker.submit(report);
            ScanSession.publishResult(result);
         }

         return result;
      } else {
         Logger.error("ScanManager", "file : %s is not exist, or is a directory path", path);
         return null;
      }
   }

   /**
    * Returns -1 when no session is active. Otherwise it asks the session to stop with code 1 and
    * returns 0 without waiting for it to end. The return inside try still releases the lock
    * through finally.
    */
   private int cancelScan() {
      this.lock.lock();

      try {
         ScanSession session = this.activeScan;
         if(session == null) {
            return -1;
         }

         session.requestStop(1);
      } finally {
         this.lock.unlock();
      }

      return 0;
   }

   @Override
   public final void fillDetail(ScanTask task) {
      if(task != null && !TextUtils.isEmpty(task.scanResult)) {
         if(PatternConfig.isRiskPackage(task.scanResult)) {
            task.scanDetail = this.riskDescriptions.findRule(task.scanResult);
            return;
         }

         EngineIdentity identity = EngineIdentity.getInstance(this);
         if(identity == null) {
            return;
         }

         String versionKey = EngineIdentity.getVersionKey();
         String previousHash = task.optionHash;
         if(!TextUtils.isEmpty(task.scanDetail) && !TextUtils.isEmpty(previousHash) && previousHash.equals(versionKey)) {
            return;
         }

         task.optionHash = versionKey;
         task.scanDetail = identity.calculateSignature(task.scanResult);
      }
   }

   @Override
   public final void checkInstalledPackages() {
      Map entries = this.infoStore.getEntries(4);
      if(entries != null && !entries.isEmpty()) {
         PackageManager packageManager = this.context.getPackageManager();

         for(ScanTask task : (Collection<ScanTask>)entries.values()) {
            String packageName = task.metaInfo.getPackageName();
            boolean installed = false;
            if(PackageUtil.getPackageInfo(packageManager, packageName, 0, false) != null) {
               installed = true;
            }

            if(!installed) {
               task.warningLevel = 1;
            }

            RootChecker.submit(new ScanDescriptor(task, installed));
         }

         this.infoStore.putEntries(new ArrayList(entries.values()), 4);
         this.infoStore.clearType(4);
      }
   }

   /**
    * Builds a fresh option from the config; the provider stores its own copy, so the object
    * created here is not shared.
    */
   private synchronized void applyScanOptions() {
      if(this.optionProvider != null) {
         AVLScanOption option = new AVLScanOption();
         option.setScanMode(this.optionStore.getScanMode());
         option.setScanCategoryOption(this.optionStore.getCategoryOption());
         this.optionProvider.setScanOption(option);
      }
   }

   @Override
   public final synchronized int getType() {
      return this.cancelScan();
   }

   @Override
   public final synchronized int scan(com.cyroza.engine.scan.local.ScanTask request, ScanCallback callback) {
      boolean enabled = this.getEnvironment().getSdkHandle().getDeviceInfo().isSupported();
      ScanOptionCheck optionCheck = null;
      ScanConfig config = this.optionStore;
      if(config != null) {
         optionCheck = config.getOptionCheck();
      }

      // Device preparation runs only on a supported device, while running is set and option 0 of
      // the config's check is off. A null config or null check skips it.
      if(enabled && this.running && optionCheck != null && !optionCheck.isEnabled(0)) {
         DeviceUtils.prepare(this.context);
      }

      this.lock.lock();

      try {
         ScanSession session = this.activeScan;
         if(session != null) {
            // The previous session is asked to stop and then awaited, so at most one session is
            // active.
            session.requestStop(2);

            // wait until the running scan reports that it has finished
            while(this.activeScan != null) {
               try {
                  // await releases lock, which lets ScanFinishListener take it to clear activeScan
                  // and signal. The 1-second timeout rechecks the field even if a signal is
                  // missed. An interrupt is only logged, and the wait goes on.
                  this.idle.await(1000L, TimeUnit.MILLISECONDS);
               } catch (InterruptedException e) {
                  Logger.logThrowable(e);
               }
            }
         }
      } finally {
         this.lock.unlock();
      }

      ScanSessionBuilder builder = new ScanSessionBuilder();
      // The builder is assembled outside the lock; the finish listener it receives is what later
      // clears activeScan.
      builder.setScanManager(this).setOptionStore(this.optionStore).init().setTask(request).setCallback(callback).setOptionProvider(this.optionProvider).setInfoStore(this.infoStore).setPackageContext(new PackageContext(this.context.getPackageName())).setListener(this.listener2).setFinishListener(new ScanFinishListener(this));
      this.lock.lock();

      try {
         // activeScan is assigned before start, so the finish listener's clear always comes after
         // the assignment and is never overwritten by it.
         ScanSession session = builder.build();
         this.activeScan = session;
         session.start();
      } finally {
         this.lock.unlock();
      }

      return 0;
   }

   /**
    * These static accessors let the listener classes in this package reach the manager's private
    * state.
    */
   public static ReentrantLock getLock(ScanManager manager) {
      return manager.lock;
   }

   public static Condition getIdle(ScanManager manager) {
      return manager.idle;
   }

   /**
    * Always returns null. Callers must hold lock, as ScanFinishListener does, so that waiters in
    * scan see the change.
    */
   public static ScanSession clearActiveScan(ScanManager manager) {
      manager.activeScan = null;
      return null;
   }

   public static void reloadOptions(ScanManager manager) {
      manager.applyScanOptions();
   }

   public static ScanConfig getOptionStore(ScanManager manager) {
      return manager.optionStore;
   }

   public static ScanCache getInfoStore(ScanManager manager) {
      return manager.infoStore;
   }

   public static ScanExecutor getScanExecutor(ScanManager manager) {
      return manager.scanExecutor;
   }
}
