/*
 * Immutable triple of a value, a time and its TimeUnit, compared and hashed by all three fields.
 * The value may be null, but a null unit throws NullPointerException with the message "unit is
 * null".
 */
package app.timing;

import androidx.activity.StringBuilders;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holds a value together with a time and its {@link TimeUnit}.
 *
 * @param <T> the value type
 */
public final class Timed<T> {
  public final T value;
  public final long time;
  public final TimeUnit unit;

  public Timed(T value, long time, TimeUnit unit) {
    this.value = value;
    this.time = time;
    this.unit = Objects.requireNonNull(unit, "unit is null");
  }

  @Override
  public final boolean equals(Object o) {
    // Also rejects null; the raw type check ignores type arguments, so Timed instances with equal
    // fields compare equal whatever their element type.
    if (!(o instanceof Timed)) {
      return false;
    }
    Timed other = (Timed) o;
    return ObjectHelper.equals(this.value, other.value)
        && this.time == other.time
        && ObjectHelper.equals(this.unit, other.unit);
  }

  @Override
  public final int hashCode() {
    int h = value != null ? value.hashCode() : 0;
    h = h * 31 + (int) (time ^ (time >>> 31));
    h = h * 31 + unit.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return StringBuilders.withPrefix("Timed[time=").append(time).append(", unit=").append(unit)
        .append(", value=").append(value).append("]").toString();
  }
}
