package com.google.gson.internal.sql;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;

/**
 * Fixes the date adapter base to java.sql.Timestamp: a parsed date comes back as a Timestamp.
 */
public final class TimestampDateType
      extends DefaultDateTypeAdapter.DateType<Timestamp> {
   public TimestampDateType() {
      super(Timestamp.class);
   }

   @Override
   protected Timestamp deserialize(java.util.Date date) {
      return new Timestamp(date.getTime());
   }
}
