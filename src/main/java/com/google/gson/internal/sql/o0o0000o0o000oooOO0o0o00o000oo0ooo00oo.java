package com.google.gson.internal.sql;

import com.google.gson.o0o00oo0o0o0Oo0o0oo0o000oo0ooOoo_2;

/**
 * The three adapter fields are null whenever do_ is false, so read do_ before using any of them.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
   public static final boolean do_;
   public static o0o00oo0o0o0Oo0o0oo0o000oo0ooOoo_2 if_;
   public static o0o00oo0o0o0Oo0o0oo0o000oo0ooOoo_2 for_;
   public static o0o00oo0o0o0Oo0o0oo0o000oo0ooOoo_2 new_;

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
         if_ = SqlDateTypeAdapter.if_;
         for_ = SqlTimeTypeAdapter.if_;
         new_ = SqlTimestampTypeAdapter.if_;
      } else {
         if_ = null;
         for_ = null;
         new_ = null;
      }

   }
}
