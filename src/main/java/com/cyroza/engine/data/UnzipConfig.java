/*
 * Plain settings holder that DataHelper.initAssets reads to decide whether and how to unpack the
 * asset archive.
 */
package com.cyroza.engine.data;

import java.util.List;
import java.util.Map;

public final class UnzipConfig {
   private String assetsFile;
   private String outputDir;
   private Map extraMap;
   /**
    * Returned by reference, so initAssets appends provider and handler files into this same list.
    */
   private List extraFiles;
   private Map patchMap;
   /**
    * Names resolved under outputDir; if any one of them is missing, initAssets unpacks again.
    */
   private List fileNames;
   /**
    * When true, initAssets unpacks even if the version and the files are current.
    */
   private boolean forceUnzip = false;
   private ExtraProvider extraProvider;

   public final String getAssetsFile() {
      return this.assetsFile;
   }

   public final String getOutputDir() {
      return this.outputDir;
   }

   public final void setAssetsFile(String assetsFile) {
      this.assetsFile = assetsFile;
   }

   public final void setOutputDir(String outputDir) {
      this.outputDir = outputDir;
   }

   public final void setExtraFiles(List extraFiles) {
      this.extraFiles = extraFiles;
   }

   public final void setFileNames(List fileNames) {
      this.fileNames = fileNames;
   }

   public final List getExtraFiles() {
      return this.extraFiles;
   }

   public final List getFileNames() {
      return this.fileNames;
   }

   public final boolean isForceUnzip() {
      return this.forceUnzip;
   }

   public final ExtraProvider getExtraProvider() {
      return this.extraProvider;
   }

   public final Map getPatchMap() {
      return this.patchMap;
   }

   public final Map getExtraMap() {
      return this.extraMap;
   }
}
