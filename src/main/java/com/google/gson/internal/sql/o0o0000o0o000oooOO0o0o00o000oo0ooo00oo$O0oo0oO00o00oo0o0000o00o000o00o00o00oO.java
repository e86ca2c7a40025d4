package com.google.gson.internal.sql;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;

/**
 * Fixes the date adapter base to java.sql.Timestamp: a parsed date comes back as a Timestamp.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo$O0oo0oO00o00oo0o0000o00o000o00o00o00oO
      extends DefaultDateTypeAdapter.DateType<Timestamp> {
   public o0o0000o0o000oooOO0o0o00o000oo0ooo00oo$O0oo0oO00o00oo0o0000o00o000o00o00o00oO() {
      super(Timestamp.class);
   }

   @Override
   protected Timestamp deserialize(java.util.Date date) {
      return new Timestamp(date.getTime());
   }
}
