/*
 * Holds the target given at construction, which subclasses use in their per-permission rationale
 * check.
 */
package app.permission;

import androidx.annotation.NonNull;

/**
 * 封装了获取权限申请时不再提醒的依赖包
 */
public abstract class RationaleChecker<T> {
  public T target;

  public RationaleChecker(@NonNull T target) {
    this.target = target;
  }

  public abstract boolean shouldShowRationale(@NonNull String s);
}
