/*
 * Unpacks SDK data from an archive in the app assets into an output directory, and skips the work
 * when the stored SDK version matches and the expected files are already there. initAssets decides
 * whether to unpack. It gathers extra entries from the config, from an ExtraProvider and from the
 * FileCollector handlers, which see the archive's version map. It then unzips and records the
 * version in preferences only on success. clearDirectory separately deletes filtered entries of a
 * directory.
 */
package com.cyroza.engine.data;

import android.content.Context;
import android.text.TextUtils;

import com.cyroza.engine.api.FileCollector;
import com.cyroza.engine.config.AvlEnvironment;
import com.cyroza.engine.config.AvlPreferences;
import com.cyroza.engine.util.FileUtils;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.AssetOperations;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataHelper {
   /**
    * Returns -1 when the config lacks an asset name or output directory, or when unzipping fails.
    * Returns 0 when no unpack is needed. Otherwise it returns the OR of the getOrder values of
    * every handler that reported work, which can itself be 0. Example: handlers with orders 1 and
    * 4 that both return true give 5.
    */
   public static int initAssets(AvlEnvironment environment, AssetOperations zipUtils, UnzipConfig config, List handlers) {
      String assetsFile = config.getAssetsFile();
      if(TextUtils.isEmpty(assetsFile)) {
         Logger.warn("dataHelper can't find assets file");
         return -1;
      } else {
         String outputDir = config.getOutputDir();
         if(TextUtils.isEmpty(outputDir)) {
            Logger.warn("dataHelper initAssets no output dir");
            return -1;
         } else {
            // true when every expected file is already present in the output dir
            boolean filesExist = true;
            // An empty or null name list leaves filesExist true, so only a version change or
            // forceUnzip can then trigger unpacking.
            List fileNames = config.getFileNames();
            if(fileNames != null && !fileNames.isEmpty()) {
               Iterator iterator = fileNames.iterator();

               while(iterator.hasNext()) {
                  String fileName = (String)iterator.next();
                  // Each name is resolved under outputDir with one separator between them, and the
                  // check stops at the first missing file.
                  PathBuilder pathBuilder = new PathBuilder(outputDir);
                  String filePath = pathBuilder.append(fileName).toString();
                  File file = new File(filePath);
                  if(!file.exists()) {
                     filesExist = false;
                     break;
                  }
               }
            }

            AvlPreferences preferences = environment.getPreferences();
            String moduleName = environment.getModuleName();
            String versionKey;
            // The key differs per module, so each module tracks its own unpacked version in the
            // shared preferences.
            if("avlsdk".equalsIgnoreCase(moduleName)) {
               versionKey = "unzip_avlsdk_version";
            } else {
               // Appends the lowercased tail of the module name, starting at the first character
               // with code 95. The name must contain that character, since indexOf otherwise
               // returns -1 and substring(-1) throws.
               StringBuilder keyBuilder = (new StringBuilder("unzip_avlsdk_version")).append(moduleName.substring(moduleName.indexOf(95)).toLowerCase(Locale.getDefault()));
               versionKey = keyBuilder.toString();
            }

            String currentVersion = environment.getSdkHandle().getSdkVersion();
            String oldVersion = preferences.getString(versionKey, "");
            Object[] logArgs = new Object[]{currentVersion, oldVersion, Boolean.valueOf(filesExist)};
            Logger.info("DataHelper", "CurSDKVer:%s OldSDKVer:%s fileFlagExists:%s", logArgs);
            // Unpacks when the SDK version changed since the last successful unpack, when any
            // expected file is missing, or when the config forces it.
            if(!currentVersion.equals(oldVersion) || !filesExist || config.isForceUnzip()) {
               List extraFiles = config.getExtraFiles();
               ExtraProvider extraProvider = config.getExtraProvider();
               if(extraProvider != null) {
                  List providedFiles = extraProvider.getFiles();
                  if(providedFiles != null && !providedFiles.isEmpty()) {
                     // Appends into the list the config itself holds, so the provider's files stay
                     // in the config after this call.
                     if(extraFiles != null) {
                        extraFiles.addAll(providedFiles);
                     } else {
                        extraFiles = providedFiles;
                     }
                  }
               }

               String versionAssetsFile = config.getAssetsFile();
               // The version map is read from the same archive that is about to be unpacked,
               // before it is unpacked.
               Map versionMap = loadVersionMap(environment.getContext(), versionAssetsFile, zipUtils);
               AtomicInteger flags = new AtomicInteger();
               // Handlers append entries to one shared list and set bits in flags, and the
               // returned list is never null.
               List handledFiles = applyHandlers(environment, versionMap, config, flags, handlers);
               if(!handledFiles.isEmpty()) {
                  if(extraFiles != null) {
                     extraFiles.addAll(handledFiles);
                  } else {
                     extraFiles = handledFiles;
                  }
               }

               Context context = environment.getContext();
               File outputFolder = new File(outputDir);
               // Creates the destination and any missing parent directories before unzipping.
               if(!outputFolder.exists()) {
                  outputFolder.mkdirs();
               }

               int result;
               if(zipUtils.unzipAssets(context.getAssets(), assetsFile, outputDir, extraFiles) >= 0) {
                  // The version is stored only after a successful unzip, so a failed run unpacks
                  // again on the next call.
                  preferences.putString(versionKey, currentVersion);
                  result = flags.get();
               } else {
                  result = -1;
                  Logger.error("DataHelper", "unzip sdk data {%s} failed!", assetsFile);
               }

               return result;
            } else {
               return 0;
            }
         }
      }
   }

   /**
    * Returns an empty map for a null context, an empty asset name or a missing version.conf entry.
    * If parsing fails midway, the entries read before the exception are kept, because the map is
    * published before the loop. Text that cannot be parsed at all yields an empty map. getString
    * coerces non-string values to strings.
    */
   private static Map loadVersionMap(Context context, String assetsFile, AssetOperations zipUtils) {
      if(context == null || TextUtils.isEmpty(assetsFile)) {
         return Collections.emptyMap();
      } else {
         String content = zipUtils.readAssetFile(context.getAssets(), assetsFile, "sdk_conf/version.conf");
         if(content == null) {
            return Collections.emptyMap();
         } else {
            Map versions = Collections.emptyMap();

            try {
               JSONObject json = new JSONObject(content);
               Iterator keys = json.keys();
               HashMap parsed = new HashMap();
               versions = parsed;

               while(keys.hasNext()) {
                  String key = (String)keys.next();
                  String value = json.getString(key);
                  parsed.put(key, value);
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }

            return versions;
         }
      }
   }

   /**
    * Runs every handler in list order against the same file list. A handler that returns true has
    * its getOrder value ORed into flags, while one that returns false may still have appended
    * files.
    */
   private static List applyHandlers(AvlEnvironment environment, Map versionMap, UnzipConfig config, AtomicInteger flags, List handlers) {
      ArrayList files = new ArrayList();
      if(handlers != null && !handlers.isEmpty()) {
         Iterator iterator = handlers.iterator();

         while(iterator.hasNext()) {
            FileCollector handler = (FileCollector)iterator.next();
            boolean handled = handler.collectFiles(environment, versionMap, config, files);
            if(handled) {
               int current = flags.get();
               int combined = handler.getOrder() | current;
               flags.set(combined);
            }
         }

      }
      return files;
   }

   /**
    * Deletes only the direct entries that ClearFileFilter accepts. A null or empty path, a missing
    * directory, or a null or empty listing does nothing.
    */
   public static void clearDirectory(String directory) {
      if(!TextUtils.isEmpty(directory)) {
         File folder = new File(directory);
         if(folder.exists()) {
            File[] files = folder.listFiles(new ClearFileFilter());
            if(files != null && files.length != 0) {
               for(File file : files) {
                  String path = file.getAbsolutePath();
                  FileUtils.deleteFile(path);
               }

            }
         }
      }
   }
}
