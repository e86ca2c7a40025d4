package com.google.gson.internal.sql;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;

/**
 * Fixes the date adapter base to java.sql.Date: a parsed date comes back as a java.sql.Date.
 */
public final class SqlDateDateType
      extends DefaultDateTypeAdapter.DateType<Date> {
   public SqlDateDateType() {
      super(Date.class);
   }

   @Override
   protected Date deserialize(java.util.Date date) {
      return new Date(date.getTime());
   }
}
