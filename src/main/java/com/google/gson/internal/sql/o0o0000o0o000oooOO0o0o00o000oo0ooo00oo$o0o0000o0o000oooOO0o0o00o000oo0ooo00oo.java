package com.google.gson.internal.sql;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;

/**
 * Fixes the date adapter base to java.sql.Date and adds nothing else.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo$o0o0000o0o000oooOO0o0o00o000oo0ooo00oo
      extends DefaultDateTypeAdapter.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo<Date> {
}
