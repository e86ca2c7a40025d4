/*
 * Provides a null-or-blank test for strings, and its annotation tells the nullness checker the
 * argument is non-null when the result is false.
 */
package app.device;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class StringUtils {
  static {
    // Matches anything of form ${foo}
    Pattern.compile("\\$\\{(.*?)\\}");
  }

  @EnsuresNonNullIf(expression = "#1", result = false)
  public static boolean isNullOrBlank(@Nullable String s) {
    // A string such as "  " trims to empty and counts as blank.
    return s == null || s.trim().isEmpty();
  }
}
