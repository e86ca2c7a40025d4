/*
 * Works with any target type and never asks for a rationale, always answering false.
 */
package app.permission;

import androidx.annotation.NonNull;

public final class NoRationaleChecker<T> extends RationaleChecker<T> {
  public NoRationaleChecker(@NonNull T target) {
    super(target);
  }

  @Override public boolean shouldShowRationale(@NonNull String s) {
    return false;
  }
}
