package com.google.gson.internal.sql;

import com.google.gson.TypeAdapterFactory;

/**
 * The three adapter fields are null whenever do_ is false, so read do_ before using any of them.
 */
public final class SqlTypeSupport {
   public static final boolean do_;
   public static TypeAdapterFactory if_;
   public static TypeAdapterFactory for_;
   public static TypeAdapterFactory new_;

   static {
      // java.sql is not present on every platform
      boolean supported;
      try {
         Class.forName("java.sql.Date");
         supported = true;
      } catch (ClassNotFoundException e) {
         supported = false;
      }

      do_ = supported;
      if (supported) {
         if_ = SqlDateTypeAdapter.FACTORY;
         for_ = SqlTimeTypeAdapter.FACTORY;
         new_ = SqlTimestampTypeAdapter.FACTORY;
      } else {
         if_ = null;
         for_ = null;
         new_ = null;
      }

   }
}
