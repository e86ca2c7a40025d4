/*
 * Mutable path joiner that keeps exactly one separator between the current path and each appended
 * segment.
 */
package com.cyroza.engine.data;

import android.text.TextUtils;

import java.io.File;

public final class PathBuilder {
   private String path;

   private PathBuilder() {
   }

   public PathBuilder(String firstPath) {
      if(TextUtils.isEmpty(firstPath)) {
         throw new IllegalArgumentException("firstPath is empty");
      } else {
         this.path = firstPath;
      }
   }

   /**
    * Example with separator '/': "/data" + "lib", "/data/" + "/lib" and "/data" + "/lib" all give
    * "/data/lib". Only one leading separator is stripped. Returns this for chaining, and an empty
    * name throws.
    */
   public final PathBuilder append(String fileName) {
      if(TextUtils.isEmpty(fileName)) {
         throw new IllegalArgumentException("filename is empty");
      } else {
         StringBuilder builder = new StringBuilder(this.path);
         String current = this.path;
         String separator = File.separator;
         if(current.endsWith(separator)) {
            if(fileName.startsWith(separator)) {
               fileName = fileName.substring(1);
            }
         } else if(!fileName.startsWith(separator)) {
            builder.append(separator);
         }

         this.path = builder.append(fileName).toString();
         return this;
      }
   }

   @Override
   public final String toString() {
      return this.path;
   }
}
