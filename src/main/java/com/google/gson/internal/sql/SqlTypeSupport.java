package com.google.gson.internal.sql;

import com.google.gson.TypeAdapterFactory;

/**
 * The three adapter fields are null whenever SUPPORTS_SQL_TYPES is false, so read
 * SUPPORTS_SQL_TYPES before using any of them.
 */
public final class SqlTypeSupport {
   public static final boolean SUPPORTS_SQL_TYPES;
   public static TypeAdapterFactory DATE_FACTORY;
   public static TypeAdapterFactory TIME_FACTORY;
   public static TypeAdapterFactory TIMESTAMP_FACTORY;

   static {
      // java.sql is not present on every platform
      boolean supported;
      try {
         Class.forName("java.sql.Date");
         supported = true;
      } catch (ClassNotFoundException e) {
         supported = false;
      }

      SUPPORTS_SQL_TYPES = supported;
      if (supported) {
         DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
         TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
         TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
      } else {
         DATE_FACTORY = null;
         TIME_FACTORY = null;
         TIMESTAMP_FACTORY = null;
      }

   }
}
