/*
 * Keeps the shared scan option behind a read-write lock. It runs the engine on a task's file and
 * parses the returned string array into task fields.
 */
package com.cyroza.engine.scan;

import android.text.TextUtils;

import com.cyroza.engine.security.AVLA;
import com.cyroza.engine.security.AVLScanOption;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class ScanOptionProvider implements OptionProvider {
   private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
   private final AbstractScanner scanner;
   /**
    * Held as a private copy, and null until setScanOption is first called.
    */
   private AVLScanOption scanOption;

   public ScanOptionProvider(AbstractScanner scanner) {
      this.scanner = scanner;
   }

   @Override
   public final ScanTask fillResult(ScanTask task) {
      AVLScanOption option = task.scanOption;
      if(option == null) {
         Lock readLock = this.rwLock.readLock();
         readLock.lock();

         try {
            // Copied so that setting the install time below does not change the shared option.
            option = this.scanOption.copy();
         } finally {
            readLock.unlock();
         }
      }

      option.setFirstInstallTime(task.metaInfo.firstInstallTime);
      String[] results = this.scanner.scan(task.metaInfo.path, option);
      if(results != null && results.length != 0) {
         task.scanResult = results[0];
         if(results.length >= 2) {
            if(TextUtils.isEmpty(results[1])) {
               task.metaInfo.resultFields = new String[0];
            } else {
               task.metaInfo.resultFields = results[1].split(";");
            }

            AppInfo meta = task.metaInfo;
            String[] fields = meta.resultFields;
            int length = fields.length;
            if(length >= 14) {
               task.signature = fields[2];
               meta.scanVersion = fields[1];
               task.fileHash = fields[12];
               task.packerName = fields[10];
               task.hasExtra = length > 14 && !TextUtils.isEmpty(fields[14]);
               if(length > 19) {
                  task.category = fields[19];
               }

               if(length > 20) {
                  task.subCategory = fields[20];
               }
            }
         }

         if(results.length >= 3) {
            task.metaInfo.extraData = results[2];
         }
      }

      return task;
   }

   @Override
   public final String getOptionHash() {
      Lock readLock = this.rwLock.readLock();
      readLock.lock();

      try {
         AVLScanOption option = this.scanOption;
         // Null until an option has been set.
         return option == null ? null : option.getOptionHash();
      } finally {
         readLock.unlock();
      }
   }

   @Override
   public final void setScanOption(AVLScanOption option) {
      Lock writeLock = this.rwLock.writeLock();
      writeLock.lock();

      try {
         // Stores a copy so later changes to the caller's object do not alter the shared option.
         this.scanOption = option.copy();
      } finally {
         writeLock.unlock();
      }

   }

   @Override
   public final int arbitrateVirus(String virusName) {
      return AVLA.getInstance().arbitrateVirusName(virusName);
   }

   @Override
   public final String getEngineVersion() {
      return AVLA.getInstance().getEngineVersion();
   }

   @Override
   public final String getSigLibVersion() {
      return AVLA.getInstance().getSigLibVersion();
   }
}
