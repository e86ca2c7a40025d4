package com.google.gson.internal.sql;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;

/**
 * Fixes the date adapter base to java.sql.Date: a parsed date comes back as a java.sql.Date.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo$o0o0000o0o000oooOO0o0o00o000oo0ooo00oo
      extends DefaultDateTypeAdapter.DateType<Date> {
   public o0o0000o0o000oooOO0o0o00o000oo0ooo00oo$o0o0000o0o000oooOO0o0o00o000oo0ooo00oo() {
      super(Date.class);
   }

   @Override
   protected Date deserialize(java.util.Date date) {
      return new Date(date.getTime());
   }
}
