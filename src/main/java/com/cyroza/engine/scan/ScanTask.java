/*
 * Per-file scan record whose metadata object may be shared with other tasks. It holds the engine
 * result and the fields parsed from it. It derives a lazily computed file key from path, size and
 * modification time, and recomputes a cache key whenever scanResult changes. It converts itself
 * into a ScanReport, either from the raw result fields or from its own values.
 */
package com.cyroza.engine.scan;

import android.content.Context;
import android.text.TextUtils;

import com.cyroza.engine.scan2.ScanReport;
import com.cyroza.engine.report.model.ReportBase;
import com.cyroza.engine.scan.cloud2.HexUtil;
import com.cyroza.engine.scan.cloud2.PackageVerifier;
import com.cyroza.engine.scan.local.config.option.ScanOptions;
import com.cyroza.engine.security.AVLScanOption;
import com.cyroza.engine.util.CacheKeyUtils;
import com.cyroza.engine.util.crypto.HashUtils;

import java.io.File;

public final class ScanTask {
   public final AppInfo metaInfo;
   public int statusCode;
   public int resultType;
   /**
    * -1 means not yet computed; see refreshCacheKey.
    */
   public int cacheKey;
   public int actionType;
   public int warningLevel;
   public long resultCode;
   /**
    * Per-task option that ScanOptionProvider uses instead of the shared one.
    */
   public AVLScanOption scanOption;
   public String signature;
   public long lastScanTime;
   public boolean hasExtra;
   public int riskLevel;
   public String category;
   public String subCategory;
   public String fileHash;
   public String scanDetail;
   public int flagCount;
   public String packerName;
   public int versionCode;
   public volatile boolean scanned;
   public long lastModifiedTime;
   /**
    * Version key under which ScanManager.fillDetail computed scanDetail.
    */
   public String optionHash;
   public long fileSize;
   public String packageName;
   public String filePath;
   public String scanResult;
   public String remark;
   public String appVersion;
   /**
    * The scanResult that cacheKey was last computed from.
    */
   private String cachedScanResult;

   public ScanTask() {
      this.metaInfo = new AppInfo((byte)0);
      this.cacheKey = -1;
   }

   public ScanTask(AppInfo meta) {
      this(meta, false);
   }

   public ScanTask(String fileKey) {
      this();
      AppInfo.setFileKey(this.metaInfo, fileKey);
   }

   /**
    * Shares sharedMeta, so writes through metaInfo affect every task that uses it. resetFileKey
    * clears the stored file key so getFileKey computes it again.
    */
   public ScanTask(AppInfo sharedMeta, boolean resetFileKey) {
      if(sharedMeta == null) {
         throw new IllegalArgumentException("sharedMeta can not be null!");
      } else {
         this.metaInfo = sharedMeta;
         if(resetFileKey) {
            AppInfo.setFileKey(sharedMeta, (String)null);
         }

         this.cacheKey = -1;
      }
   }

   /**
    * Type 2 sets resultType 2 and, with updateAction, actionType 1. Type 4 sets actionType 2, and
    * sets resultType 4 only when bit 4 of flags is set, else 2. Example: (5, 4, true) gives
    * resultType 4 and actionType 2, while (3, 4, false) gives resultType 2. Other types change
    * nothing.
    */
   public final void updateStatus(int flags, int type, boolean updateAction) {
      if(type == 2) {
         if(updateAction) {
            this.actionType = 1;
         }

         this.resultType = 2;
      } else if(type == 4) {
         if(updateAction) {
            this.actionType = 2;
         }

         if((flags & 4) != 0) {
            this.resultType = 4;
         } else {
            this.resultType = 2;
         }
      }

   }

   public final void saveTo(Context context, ScanOptions options) {
      // Refreshed first so the cache key matches the current scanResult when the task is passed
      // on.
      this.refreshCacheKey();
      PackageVerifier.verifyPackageWithFlags(context, this, options);
   }

   /**
    * When no file key is stored and the path is empty or missing, null is stored and the next call
    * tries again. Example: a length of 4096 and a lastModified of 255 append "1000" and "ff" to
    * the path before hashing.
    */
   public final synchronized String getFileKey() {
      if(TextUtils.isEmpty(AppInfo.getFileKey(this.metaInfo))) {
         AppInfo meta = this.metaInfo;
         String path = meta.path;
         String fileKey = null;
         if(!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if(file.exists()) {
               long lastModified = file.lastModified();
               long length = file.length();
               // key derived from path, size and modification time
               fileKey = HashUtils.hash(new StringBuilder(path).append(Long.toHexString(length)).append(Long.toHexString(lastModified)).toString());
            }
         }

         AppInfo.setFileKey(meta, fileKey);
      }

      return AppInfo.getFileKey(this.metaInfo);
   }

   /**
    * An existing signature is kept. Otherwise the report's package name is used, or, when that is
    * empty and option 4 is enabled, a value derived from the path. The report must be a
    * ScanReport.
    */
   public final void fillSignature(ReportBase report, ScanOptions options) {
      if(!TextUtils.isEmpty(this.signature)) {
         return;
      }

      String reportedName = ((ScanReport)report).getPackageName();
      this.signature = TextUtils.isEmpty(reportedName) && options.isEnabled(4) ? HexUtil.normalizeHash(this.metaInfo.path) : reportedName;
   }

   /**
    * With result fields, the report is built from them and the extra data. Without them, it is
    * built from this task's own signature, hash, packer and category values. The metadata values
    * below are set in both cases.
    */
   public final ReportBase toReportInfo() {
      AppInfo meta = this.metaInfo;
      String[] fields = meta.resultFields;
      ScanReport report;
      if(fields != null && fields.length != 0) {
         AppInfo sharedMeta = this.metaInfo;
         report = new ScanReport(sharedMeta.path, sharedMeta.resultFields, sharedMeta.extraData);
      } else {
         String path = meta.path;
         String digest = AppInfo.getDigest(meta);
         String reportedSignature = this.signature;
         String reportedHash = this.fileHash;
         String reportedPacker = this.packerName;
         report = new ScanReport(path, "");
         report.setDigest(digest);
         report.setPackageName(reportedSignature);
         report.setVersionCode(reportedHash);
         report.setCheckSum(reportedPacker);
         report.setExtraOne(this.category);
         report.setExtraTwo(this.subCategory);
      }

      report.setExtraFive(this.metaInfo.status);
      report.setEncodedId(this.metaInfo.packerName);
      report.setRootStatus(AppInfo.getRootStatus(this.metaInfo));
      report.setScanResult(String.valueOf(this.metaInfo.scanResultValue));
      report.setEngineMode(this.metaInfo.engineMode);
      report.setScanTag(this.metaInfo.scanTag);
      report.setExtraThree(this.metaInfo.optionHash);
      report.setExtraFour(String.valueOf(this.metaInfo.lastScanTime));
      report.setExtraSix(this.metaInfo.extraSix);
      return report;
   }

   public final void refreshCacheKey() {
      // recompute on first use or when the scan result changed since the last computation
      if(this.cacheKey == -1 || !TextUtils.isEmpty(this.scanResult) && !this.scanResult.equals(this.cachedScanResult) || !TextUtils.isEmpty(this.cachedScanResult) && !this.cachedScanResult.equals(this.scanResult)) {
         this.cacheKey = CacheKeyUtils.computeKey(this.scanResult);
         this.cachedScanResult = this.scanResult;
      }
   }

   /** Marks the result as seen now, so it stays valid in the cache for longer. */
   public final void touch() {
      this.lastScanTime = System.currentTimeMillis();
   }

   /**
    * The report must be a ScanReport; it gets "h" for hap packages and an empty value otherwise.
    */
   public final void setFlag(ReportBase report) {
      ((ScanReport)report).setDeviceModel(this.metaInfo.hapPackage ? "h" : "");
   }

   /**
    * Copies only hapPackage and status; when both tasks share one metadata object, this changes
    * nothing.
    */
   public static void copyStatus(ScanTask source, ScanTask target) {
      AppInfo targetMeta = target.metaInfo;
      AppInfo sourceMeta = source.metaInfo;
      targetMeta.hapPackage = sourceMeta.hapPackage;
      targetMeta.status = sourceMeta.status;
   }
}
